package com.startapp.android.publish.o.c;

import com.startapp.android.publish.k.s;

public class i extends s {

	private int impressionId;
	private boolean replayEnabled;
	protected boolean a;
	private String replayCountTemplate;
	
	/**
	 * Constructor for tracking URL base.
	 * @param trackingUrl Tracking URL base.
	 * @param impressionId Value sent as the cp parameter.
	 * @param adId Value passed to a(int) of the base.
	 */
	public i(String trackingUrl, int impressionId, int adId) {
		super(trackingUrl);
		// The ad id goes to the base through a(int). impressionId is kept only for the &cp=
		// suffix.
		a(adId);
		this.impressionId = impressionId;
	}
	
	/**
	 * Enable replay tracking handling. 
	 * @param enabled Enable replay tracking.
	 * @return Self object.
	 */
	public i a(boolean enabled) {
		this.replayEnabled = enabled;
		return this;
	}
	
	/**
	 * Defines the template on which the replay count value will be injected (wherever "%startapp_replay_count%" value is found).
	 * @param replayCountTemplate Template to be injected.
	 * @return Self object.
	 */
	public i b(String replayCountTemplate) {
		this.replayCountTemplate = replayCountTemplate;
		return this;
	}
	
	/**
	 * Defines whether the base URL is included in the generated tracking URL.
	 * Default is false.
	 * @param includeBase Include base in the generated tracking URL.
	 * @return Self object.
	 */
	public i b(boolean includeBase) {
		this.a = includeBase;
		return this;
	}
	
	/**
	 * Only get the replay parameter from the base, if enabled.
	 * @return The replay parameter (or empty string, if disabled).
	 */
	@Override
	protected String b() {
		// When replay is disabled this is empty, so c() with the base excluded returns an empty
		// string.
		if (replayEnabled) {
			// The count comes from the base's a(). For example, "rc=%startapp_replay_count%" with
			// a count of 3 gives "rc=3".
			if (replayCountTemplate != null)
				return replayCountTemplate.replace("%startapp_replay_count%", Integer.toString(a()));
			else
				return super.b();
		} else {
			return "";
		}
	}
	
	@Override
	public String c() {
		return c(s_());
	}
	
	/**
	 * Base URL with the additional params appended, or only the replay parameter when the base is not included.
	 * @param toAppend Additional params to append to resulting URL.
	 */
	protected String c(String toAppend) {
		// Appended params are dropped unless the base is included. In that case only the replay
		// part is returned.
		if (a)
			return super.c() + toAppend;
		else
			return b();
	}
	
	public boolean f() {
		return a;
	}
	
	protected String s_() {
		return "&cp=" + impressionId;
	}
}
