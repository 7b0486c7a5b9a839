/*
 * Loads a single remote page into a JavaScript-enabled WebView when the screen is created. Back,
 * from either the on-screen handler or the hardware key, starts MainActivity again with a left
 * slide and finishes this activity.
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
 * 电脑租借介绍
 */
public class ActivityGameRent extends Activity {
	WebView webview_pc_introduction;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pc_introduction);
		
		webview_pc_introduction = findViewById(R.id.webview_pc_introduction);
		webview_pc_introduction.getSettings().setJavaScriptEnabled(true);
		webview_pc_introduction.setWebChromeClient(new WebChromeClient());
		// The WebViewClient keeps followed links in this view; the WebChromeClient handles browser
		// UI events such as JavaScript dialogs.
		webview_pc_introduction.setWebViewClient(new WebViewClient());
		webview_pc_introduction.loadUrl("http://portal-one.example/ptcz.aspx");
		
		 
		
	}
	
	//返回
	public void handle_back(View v){
		// A fresh MainActivity is started; this screen is finished, not kept.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// Consumes the key so default back handling is skipped.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
