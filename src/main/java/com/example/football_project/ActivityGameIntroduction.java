/*
 * Shows one remote page in a WebView with JavaScript enabled. The on-screen back handler and the
 * hardware back key both lead to the same step: start MainActivity again, finish this screen and
 * slide to the left.
 */
package com.example.football_project;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allalia.tools.ChangeActivityFunc;

/**
 * 操作步骤
 */
public class ActivityGameIntroduction extends Activity {
	// webview
	WebView webview_show_game_introduction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_game_introduction);

		webview_show_game_introduction = findViewById(R.id.webview_show_game_introduction);
		webview_show_game_introduction.getSettings().setJavaScriptEnabled(true);
		webview_show_game_introduction.setWebChromeClient(new WebChromeClient());
		// Having a WebViewClient set keeps links that are followed inside this WebView.
		webview_show_game_introduction.setWebViewClient(new WebViewClient());
		webview_show_game_introduction.loadUrl("http://portal-one.example/yxjs.aspx");

	}

	// 返回
	public void handle_back(View v) {
		// Does not pop the stack: a fresh MainActivity is started and this screen is finished.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			super.onKeyUp(keyCode, event);
			// Returning true consumes the back key, so the default back handling does not also
			// run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
