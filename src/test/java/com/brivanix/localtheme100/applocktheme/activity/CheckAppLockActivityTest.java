/*
 * Robolectric tests of the activity's two branches. With no lock app installed, tapping install
 * starts a store view intent and logs two analytics hits. With the lock app installed, the
 * activity shows a loading toast, finishes and starts CopyService, whose work is then run here and
 * checked byte for byte against the assets.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.brivanix.localtheme100.applocktheme.ThemeConfig;
import com.brivanix.localtheme100.applocktheme.entity.ThemeFileEntity;
import com.brivanix.localtheme100.applocktheme.service.CopyService;
import com.brivanix.localtheme108.applocktheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CheckAppLockActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void withoutAppLockTheInstallButtonOpensTheStore() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launch);
		ActivityController<CheckAppLockActivity> controller = Robolectric.buildActivity(CheckAppLockActivity.class, launch).setup();
		controller.get().findViewById(R.id.activity_check_app_lock_install).performClick();
		Intent store = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.brivanix.app.lock.applock", store.getDataString());
		// The stub tracker logs each hit under the Analytics tag, so this counts the hits sent by
		// the time the click returns.
		assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
		controller.pause().stop();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void withAppLockEveryThemeFileIsCopied() throws Exception {
		PackageInfo lockApp = new PackageInfo();
		// The second test expects this installed package to be recognized as the lock app.
		lockApp.packageName = "com.brivanix.APP.lock.AppLock";
		shadowOf(context.getPackageManager()).installPackage(lockApp);
		CheckAppLockActivity activity = Robolectric.setupActivity(CheckAppLockActivity.class);
		assertEquals(context.getString(R.string.loading_theme), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		Intent intent = shadowOf(activity).getNextStartedService();
		// Robolectric only records the started service, so its intent is handled synchronously
		// here before the files are compared.
		Robolectric.buildIntentService(CopyService.class, intent).create().handleIntent();
		ArrayList<ThemeFileEntity> list = intent.getParcelableArrayListExtra("ThemeFileEntityList");
		assertEquals(2, list.size());
		assertEquals(ThemeConfig.themePackNames[0], list.get(0).path);
		for (ThemeFileEntity file : list) {
			// Paths.get resolves src/main/assets against the working directory, so the test must
			// run from the module root.
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", file.path, file.fileName)),
					Files.readAllBytes(Paths.get(ThemeConfig.themeDir, file.path, file.fileName)));
		}
	}
}
