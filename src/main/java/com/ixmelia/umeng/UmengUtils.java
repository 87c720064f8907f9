/*
 * Static bridge to the Umeng analytics SDK. configure must run first: it keeps the context, casts
 * it to a Cocos2dxActivity and initializes the game agent. After that, event reports one key/value
 * pair. pay reports an amount and logs it.
 */
package com.ixmelia.umeng;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class UmengUtils {

	/**
	 * 初始环境
	 */
	private static Context context = null;
	private static Cocos2dxActivity app = null;
	public static void configure(Context context) {
		UmengUtils.context = context;
		app = (Cocos2dxActivity)UmengUtils.context;
		initSDK();
	}
	
	/**
	 * 初始化游戏接口
	 */
	public static void initSDK() {
		if (app != null) {
			UMGameAgent.init(app);
		}
	}
	
	/**
	 * 支付
	 */
	public static void pay(final double money) {
		// The same amount is passed as both money arguments. Unlike event, this call does not
		// check that configure has run.
		UMGameAgent.pay(money, money, 3);
		Log.v("sysout", "pay " + money);
	}
	
	/**
	 * 统计事件
	 */
	public static void event(String key, String value) {
		if (app != null) {
			// The map holds only this one pair, and the key also serves as the event id.
			Map<String, String> map = new HashMap<String, String>();
			map.put(key, value);
			MobclickAgent.onEvent(app, key, map);
			Log.v("sysout", "event " + key + " " + value);
		}
	}
	
}
