/*
 * Shows one remote page in a WebView with JavaScript enabled. The page is loaded once in onCreate.
 * Both the back handler and the hardware back key start MainActivity and close this screen with a
 * left slide.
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
 * 游戏玩法
 */
public class ActivityGamePlayFunc extends Activity {
	//webview
	WebView webview_use_guide;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_use_guide);
		
		webview_use_guide = findViewById(R.id.webview_use_guide);
		webview_use_guide.setWebChromeClient(new WebChromeClient());
		// With a WebViewClient set, links the user follows load inside this WebView.
		webview_use_guide.setWebViewClient(new WebViewClient());
		
		webview_use_guide.getSettings().setJavaScriptEnabled(true);
		webview_use_guide.loadUrl("http://portal-one.example/yxwf.aspx");
	}
	 
	 
	//返回
	public void handle_back(View v){
		// Starts a new MainActivity rather than returning to an earlier one, then finishes.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// true marks the back key as handled, so the default finish does not run a second
			// time.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
