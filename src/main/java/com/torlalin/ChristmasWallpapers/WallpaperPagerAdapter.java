/*
 * Pager adapter with one full-width page per drawable id. Each page loads its image through
 * BaseActivity's shared image loader and display options, so BaseActivity.onCreate must have run
 * first. The ViewPager creates and removes pages on demand. saveState returns null, so no adapter
 * state is kept across restores.
 */
package com.torlalin.ChristmasWallpapers;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class WallpaperPagerAdapter extends PagerAdapter {
	
	Context context;
	int[] resIds;
	ViewPager viewPager;

	public WallpaperPagerAdapter(Context context, ViewPager pager, int[] resIds) {
		this.context = context;
		this.resIds = resIds;
		this.viewPager = pager;
	}
	
	@Override
	public float getPageWidth(int position) {
		return 1f;
	}

	@Override
	public int getCount() {
		return resIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);

		View itemView = inflater.inflate(R.layout.pager_item, container, false);
		
		
		// Index 0 puts the new page first among the container's children. The pager identifies
		// pages through isViewFromObject, not by child order.
		container.addView(itemView, 0);
		ImageView imageView = (ImageView) itemView.findViewById(R.id.ivWallpaper);
		BaseActivity.imageLoader.displayImage("drawable://" + resIds[position], imageView, BaseActivity.displayOptions);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}
	
}
