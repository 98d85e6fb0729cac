/*
 * Creates a single tracker from the ga_tracker XML resource on the first request and returns that
 * instance afterwards; synchronized stops concurrent first calls from creating two.
 */
package com.brivanix.localtheme100.applocktheme.application;

import android.app.Application;

import com.brivanix.localtheme108.applocktheme.R;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.v;

public class AppLockThemeApplication extends Application{
	private v tracker;

	public synchronized v getTracker() {
		if (tracker == null) {
			tracker = l.a(this).a(R.xml.ga_tracker);
			l.a(this).a(false);
		}
		return tracker;
	}
}
