/*
 * Launch screen that checks whether the lock app package is installed. If it is missing, an
 * install prompt appears whose button opens the store page. If it is present, every file in each
 * configured asset theme folder is listed and handed to CopyService as one parcelable list, and
 * the screen closes. Because onStop finishes the activity, it never lingers in the back stack.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivanix.localtheme100.applocktheme.ThemeConfig;
import com.brivanix.localtheme100.applocktheme.application.AppLockThemeApplication;
import com.brivanix.localtheme100.applocktheme.entity.ThemeFileEntity;
import com.brivanix.localtheme100.applocktheme.service.CopyService;
import com.brivanix.localtheme108.applocktheme.R;
import com.google.android.gms.analytics.s;
import com.google.android.gms.analytics.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CheckAppLockActivity extends Activity{
	v tracker;

	/**
	 * Scans all installed packages and compares names case-insensitively; a null or empty name
	 * returns false without querying the package manager.
	 */
	private  boolean isPackageInstalled(Context context, String packageName){
		if (!TextUtils.isEmpty(packageName)) {
			PackageManager pm=context.getPackageManager();
	        List <PackageInfo> pinfo = pm.getInstalledPackages(0);
	        System.out.println("pinfo.size() = " +  pinfo.size());
	        for(int i=0; i<pinfo.size(); i++){
	            PackageInfo pi = pinfo.get(i);
	            if (pi.packageName.equalsIgnoreCase(packageName)) 
	                return true;
	        }
			return false;
		}

		return false;

	}
	
	/**
	 * Builds one ThemeFileEntity per entry directly under the asset folder path. Only the list
	 * call can throw here, so a failure prints the trace and returns an empty list.
	 */
	public ArrayList listThemeFiles(String path) {
		final ArrayList list = new ArrayList();
		AssetManager assetManager = getAssets();
		try {
			String[] fileList = assetManager.list(path);
			for (String file : fileList) {
	            list.add(new ThemeFileEntity(file, path));
        	}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast only succeeds when the manifest names AppLockThemeApplication as the
		// application class.
		AppLockThemeApplication application = (AppLockThemeApplication)getApplication();
		tracker = application.getTracker();
		tracker.a("启动程序");
		tracker.a(new s().a());

		// This is the same package the store link in PlayStoreClickListener points to.
		if (!isPackageInstalled(this, "com.brivanix.app.lock.applock")){
			setContentView(R.layout.activity_check_app_lock);
			findViewById(R.id.activity_check_app_lock_install).setOnClickListener(new PlayStoreClickListener(this));
		} else {
			Toast.makeText(this, R.string.loading_theme, Toast.LENGTH_SHORT).show();
			ArrayList<ThemeFileEntity> allThemes = new ArrayList<>();
			// Themes from all pack folders are merged: folders holding 3 and 4 files send
			// CopyService a single list of 7 entries.
			for(String themePackName : ThemeConfig.themePackNames) {
				allThemes.addAll(listThemeFiles(themePackName));
			}
			Intent intent = new Intent(this, CopyService.class);
			intent.putParcelableArrayListExtra("ThemeFileEntityList", allThemes);
			startService(intent);
			finish();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing here means a later launch runs onCreate again, for example after the user
		// returns from the store, so the install check repeats.
		finish();
	}
}
