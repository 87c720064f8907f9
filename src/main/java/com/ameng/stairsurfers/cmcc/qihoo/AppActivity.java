/*
 * Runs the base activity setup first, then passes this activity to UmengUtils, AndGameUtils and
 * LanguageUtils in that order.
 */
package com.ameng.stairsurfers.cmcc.qihoo;

import android.os.Bundle;

import com.ixmelia.umeng.UmengUtils;
import com.ixmelia.utils.AndGameUtils;
import com.ixmelia.utils.LanguageUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UmengUtils.configure(this);
		AndGameUtils.configure(this);
		LanguageUtils.configure(this);
	}
}
