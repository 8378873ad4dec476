/*
 * A TextView that shows the current time and redraws on each whole second. Attaching registers a
 * settings observer, picks the 12- or 24-hour pattern and starts a Runnable. The Runnable formats
 * mCalendar with mFormat, shrinks the AM/PM suffix and reposts itself. Detaching unregisters the
 * observer and sets detached, which stops the reposting. The observer only recomputes mFormat, and
 * the next tick uses the new value.
 */
package com.torlalin.ChristmasWallpapers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class CustomDigitalClock extends TextView
{
	
	Calendar mCalendar;
	String mFormat;
	private Handler handler;
	private Runnable ticker;
	private boolean detached = false;
	private SettingsObserver observer;
	
	public CustomDigitalClock(Context context)
	{
		super(context);
		init(context);
	}
	
	public CustomDigitalClock(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	private void updateFormat()
	{
		final boolean clockView24 = get24HourMode();
		// The ticker reads mFormat on every run, so a new format appears within a second of this
		// call.
		mFormat = (clockView24 ? "k:mm " : "h:mmaa");
	}
	
  private class SettingsObserver extends ContentObserver
  {
    public SettingsObserver()
    {
      super(new Handler());
    }

    @Override
    public void onChange(boolean selfChange)
    {
    	updateFormat();
    }
	}
	
	private void init(Context context) {

		if (mCalendar == null)
			mCalendar = Calendar.getInstance();
		// Watches every system setting while attached, so switching 24-hour mode updates mFormat
		// without reattaching the view.
		this.observer = new SettingsObserver();

	}

	private boolean get24HourMode() {
		return DateFormat.is24HourFormat(getContext());
	}
	
	@Override
	protected void onAttachedToWindow() {
		
		getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.observer);
		updateFormat();
		detached = false;
		super.onAttachedToWindow();
		this.handler = new Handler();

		ticker = new Runnable() {    
			@Override
			public void run() {
				if(detached){
					return;
				}
				mCalendar.setTimeInMillis(System.currentTimeMillis());
				
				SpannableStringBuilder str = new SpannableStringBuilder(DateFormat.format(mFormat, mCalendar).toString().toUpperCase());		
				// Smaller AM/PM suffix in 12-hour mode
				if (!get24HourMode())
				{
					// Spans the last two characters, which in 12-hour mode are the upper-cased
					// marker produced by "aa".
					str.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.sp15)), str.length()-2, str.length(),
		                  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
				setText(str);	
				invalidate();
				 
				// Schedule the next tick at the start of the next second
				long now = SystemClock.uptimeMillis();
				// For example, now = 12,345 gives 12,345 + 655 = 13,000. On an exact boundary such
				// as 13,000 it waits a full second, to 14,000.
				long next = now + (1000 - now % 1000);

				handler.postAtTime(ticker, next);
			}
		};
	   // Runs the first tick at once, so the text is filled at attach time rather than a second
	   // later.
	   ticker.run();
	}
	
  @Override
  protected void onDetachedFromWindow()
  {
      super.onDetachedFromWindow();
      getContext().getContentResolver().unregisterContentObserver(this.observer);
      // The tick already posted still runs once, sees this flag and returns without reposting,
      // which ends the loop.
      detached = true;
  }
}
