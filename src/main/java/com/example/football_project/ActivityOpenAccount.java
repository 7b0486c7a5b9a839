/*
 * Shows one remote HTTPS page in a WebView on layout_register, with JavaScript enabled. The page
 * is loaded once in onCreate. Back from either the on-screen handler or the hardware key starts
 * MainActivity again and finishes this screen with a left slide.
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
 * 注册账号
 */
public class ActivityOpenAccount extends Activity {
	
	WebView webview_register;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register);
		
		
		webview_register = findViewById(R.id.webview_register);
		webview_register.setWebChromeClient(new WebChromeClient());
		// With a WebViewClient set, links the user follows load inside this WebView.
		webview_register.setWebViewClient(new WebViewClient());
		webview_register.getSettings().setJavaScriptEnabled(true);
		webview_register.loadUrl("https://portal-one.example/tzkh.aspx");
	}
	
	
	//返回
	public void handle_back(View v){
		// A fresh MainActivity is started; this activity is finished.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// Consuming the key keeps the default back handling from running.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
