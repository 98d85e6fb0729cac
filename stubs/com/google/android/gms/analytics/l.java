// Stand-in for the analytics service's entry point: its tracker logs hits instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public class l {
	private static final l instance = new l();

	public static l a(Context context) {
		return instance;
	}

	public v a(int configResId) {
		return new v();
	}

	public void a(boolean dryRun) {
	}
}
