/*
 * Handles clicks on the install button: it opens the lock app's store page with an ACTION_VIEW
 * intent started from the owning activity, then passes a value built with p to that activity's
 * tracker.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.analytics.p;

class PlayStoreClickListener implements  View.OnClickListener{
    final CheckAppLockActivity activity;

    PlayStoreClickListener(CheckAppLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivanix.app.lock.applock")));
        activity.tracker.a(new p().a("显示下载界面").b("下载AppLock").a());
    }
}
