package com.startapp.android.publish.o.c;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Object to contain all the tracking information for a video ad.
 */
public class VideoTrackingDetails implements Serializable {

	/**
	 * Absolute tracking URLs.
	 */
	private b[] b;

	/**
	 * Fraction tracking URLs.
	 */
	private d[] a;

	/**
	 * Impression URLs.
	 */
	private c[] c;
	
	/**
	 * Creative view URLs.
	 */
	private c[] d;
	
	/**
	 * Sound mute URLs.
	 */
	private c[] e;
	
	/**
	 * Sound unmute URLs.
	 */
	private c[] f;

	/**
	 * Video paused URLs.
	 */
	private c[] g;
	
	/**
	 * Video resumed URLs.
	 */
	private c[] h;

	/**
	 * Video skipped URLs.
	 */
	private c[] i;

	/**
	 * Video closed URLs.
	 */
	private c[] j;
	
	/**
	 * Post-roll impression URLs.
	 */
	private c[] k;

	/**
	 * Post-roll closed URLs.
	 */
	private c[] l;

	/**
	 * Video rewarded URLs.
	 */
	private c[] m;

	/**
	 * Video click tracking URLs.
	 */
	private c[] n;

	/**
	 * Inline error tracking URLs.
	 */
	private c[] o;
	
	/**
	 * A null array prints as an empty string instead of "null", so missing groups stay blank in
	 * toString.
	 */
	private String urlsToString(a[] urls) {
		if (urls != null)
			return Arrays.toString(urls);
		else
			return "";
	}

	/**
	 * a() returns the fraction URLs and b() the absolute ones, which is the reverse of the order
	 * the fields are declared in.
	 */
	public d[] a() {
		return a;
	}

	public b[] b() {
		return b;
	}

	public c[] c() {
		return c;
	}

	/**
	 * Returns f, the unmute URLs. Getter letters do not follow field letters here: e() returns d
	 * and f() returns e.
	 */
	public c[] d() {
		return f;
	}

	public c[] e() {
		return d;
	}

	public c[] f() {
		return e;
	}

	public c[] g() {
		return g;
	}

	public c[] h() {
		return h;
	}

	public c[] i() {
		return i;
	}

	public c[] j() {
		return j;
	}

	public c[] k() {
		return k;
	}

	public c[] l() {
		return l;
	}

	public c[] m() {
		return m;
	}

	public c[] n() {
		return n;
	}

	public c[] o() {
		return o;
	}
	
	@Override
	public String toString() {
		return "VideoTrackingDetails [fractionTrackingUrls=" + urlsToString(a)+ 
				", absoluteTrackingUrls=" + urlsToString(b) +
				", impressionUrls=" + urlsToString(c) +
				", creativeViewUrls=" +  urlsToString(d) +
				", soundMuteUrls=" + urlsToString(e) +
				", soundUnmuteUrls=" + urlsToString(f) +
				", videoPausedUrls=" + urlsToString(g) +
				", videoResumedUrls=" + urlsToString(h) +
				", videoSkippedUrls=" + urlsToString(i) +
				", videoClosedUrls=" + urlsToString(j) +
				", videoPostRollImpressionUrls=" + urlsToString(k) +
				", videoPostRollClosedUrls=" + urlsToString(l) +
				", videoRewardedUrls=" + urlsToString(m) +
				", videoClickTrackingUrls=" + urlsToString(n) +
				", inlineErrorTrackingUrls=" + urlsToString(o) +
				"]";
	}
}
