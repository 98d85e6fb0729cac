/*
 * Holds the hidden external-storage theme directory path and the asset folder names whose files
 * are gathered as bundled themes.
 */
package com.brivanix.localtheme100.applocktheme;

import android.os.Environment;

public class ThemeConfig {
	public final static String themeDir =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/.AppLockTheme";
	// Asset folders holding the bundled themes
	public final static String[] themePackNames = new String[]{"pattern_theme_409", "num_theme_309"};
}
