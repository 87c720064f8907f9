/*
 * Static bridge to the GameInterface billing SDK. configure keeps the activity and initializes the
 * SDK, which also builds the shared pay callback. purchaseItem stores callbackType in a static
 * field and starts billing with that callback. On result code 1, the callback passes the billing
 * index and the stored type to native provideContent and shows a toast. showExitDialog hands exit
 * confirmation to the SDK.
 */
package com.ixmelia.utils;

import android.content.Context;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndGameUtils {
	
	/**
	 * 初始环境
	 */
	private static Context context = null;
	private static Cocos2dxActivity app = null;
	public static void configure(Context context) {
		AndGameUtils.context = context;
		app = (Cocos2dxActivity)AndGameUtils.context;
		initAndGame();
	}
	
	/**
	 * 初始化游戏接口
	 */
	public static void initAndGame() {
		if (app != null) {
			GameInterface.initializeApp(app);
			// The callback reads callbackType only when the result arrives. A second purchaseItem
			// before the first result replaces the type that the first purchase reports.
			billingCallback = new GameInterface.IPayCallback() {
				@Override
				public void onResult(int resultCode, String billingIndex, Object obj) {
					switch (resultCode) {
						case 1: // billing succeeded
							AndGameUtils.provideContent(billingIndex, callbackType);
							Toast.makeText(app, "购买成功！", Toast.LENGTH_SHORT).show();
							break;
						default:
							break;
					}
				}
			};
		}
	}
	
	/**
	 * 退出提示
	 */
	public static void showExitDialog() {
		if (context != null) {
			GameInterface.exit(context, new GameInterface.GameExitCallback() {  
			    @Override  
			    public void onConfirmExit() {
			        // Confirming ends the whole process with status 0. Cancelling does nothing.
			        System.exit(0);
			    }  
			    @Override  
			    public void onCancelExit() {
			    	
			    }
			});  
		}
	}
	
	/**
	 * 购买物品
	 */
	private static int callbackType = 0;
	private static GameInterface.IPayCallback billingCallback = null;
	public static void purchaseItem(final String billingIndex, int callbackType) {
		if (app != null) {
			AndGameUtils.callbackType = callbackType;
			// billingCallback is set only by initAndGame when app is non-null, so the app check
			// also ensures the callback exists.
			GameInterface.doBilling(app, true, true, billingIndex, null, billingCallback);
		}
	}
	
	/**
	 * 更新
	 */
	public static native String provideContent(String billingIndex, int callbackType);

	/**
	 * 背景音乐
	 */
	public static native void setMusic(boolean enable);
	
}
