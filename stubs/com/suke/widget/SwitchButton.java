// Stand-in for the SwitchButton widget library, which no registry here serves: a plain on/off
// switch, green when on and grey when off, that a click toggles.
package com.suke.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

	/** Told when the switch changes state. */
	public interface OnCheckedChangeListener {
		void onCheckedChanged(SwitchButton view, boolean isChecked);
	}

	private boolean checked;
	private OnCheckedChangeListener listener;

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		// Custom attributes in attrs, such as a starting checked state, are not read here, unlike
		// the library's view.
		super(context, attrs);
		setClickable(true);
		setBackgroundColor(Color.GRAY);
	}

	@Override
	public boolean performClick() {
		setChecked(!checked);
		return super.performClick();
	}

	public boolean isChecked() {
		return checked;
	}

	/** Tells the listener only when the state changes. */
	public void setChecked(boolean checked) {
		if (this.checked == checked) {
			return;
		}
		this.checked = checked;
		setBackgroundColor(checked ? Color.rgb(0, 150, 0) : Color.GRAY);
		if (listener != null) {
			listener.onCheckedChanged(this, checked);
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}
}
