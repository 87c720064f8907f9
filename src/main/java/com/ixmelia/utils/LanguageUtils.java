/*
 * Reads the app's region number from the region_num string resource. configure must be called
 * first, or getRegionNum returns 0.
 */
package com.ixmelia.utils;

import android.content.Context;

import com.ameng.stairsurfers.cmcc.qihoo.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class LanguageUtils {

	/**
	 * 初始环境
	 */
	private static Context context = null;
	private static Cocos2dxActivity app = null;
	public static void configure(Context context) {
		LanguageUtils.context = context;
		app = (Cocos2dxActivity)LanguageUtils.context;
	}
	
	/**
	 * 语言区域
	 */
	public static int getRegionNum() {
		if (context == null) {
			return 0;
		}
		String regionString = context.getResources().getString(R.string.region_num);
		// Throws NumberFormatException if the resource text is not a plain integer.
		return Integer.parseInt(regionString);
	}
	
}
