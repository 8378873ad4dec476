/*
 * Two-page pager adapter that inflates the same item layout for each page. Page 0 hides the date,
 * clock, slide hint and arrow, so only the rest of the layout shows, while page 1 shows them with
 * the current date. The view fields are overwritten by each instantiateItem call, so they point at
 * whichever page was inflated last.
 */
package com.torlalin.ChristmasWallpapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class ClockPagerAdapter extends PagerAdapter {
	Context context;
	TextView dateView;
	TextView clockView;
	TextView slideHintView;
	ImageView arrowView;

	public ClockPagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.pager_items, container,
				false);

		clockView = (TextView) itemView.findViewById(R.id.digitalClock1);

		dateView = (TextView) itemView.findViewById(R.id.tvDate);
		 arrowView = (ImageView) itemView
		 .findViewById(R.id.IvArrowImg);
		
		// The date is formatted once when the page is built and is not refreshed afterwards. The
		// pattern gives an English abbreviated weekday, an abbreviated month and a two-digit day,
		// followed by a space.
		Date date = new Date();
		// get day name and month name.
		SimpleDateFormat dateFormater = new SimpleDateFormat("EE, MMM dd ",
				Locale.ENGLISH);
		String day = dateFormater.format(date);

		dateView.setText(day);

		slideHintView = (TextView) itemView
				.findViewById(R.id.TvSlidetoUnlock);
		if (position == 0) {
			dateView.setVisibility(View.GONE);
			clockView.setVisibility(View.GONE);
			slideHintView.setVisibility(View.GONE);
			arrowView.setVisibility(View.GONE);
		}

		container.addView(itemView);

		return itemView;
	}

	/**
	 * Removes exactly the view returned from instantiateItem, which isViewFromObject matches by
	 * identity.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
