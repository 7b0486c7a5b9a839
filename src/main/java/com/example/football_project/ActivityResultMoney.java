/*
 * Shows one remote HTTPS page in a JavaScript-enabled WebView, loaded once when the screen is
 * created. The on-screen back handler and the hardware back key both start MainActivity, finish
 * this activity and slide to the left.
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
 * 取款
 */
public class ActivityResultMoney extends Activity {
	 //取款 webview
	WebView webview_result_money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_result_money);
		
		
		webview_result_money = findViewById(R.id.webview_result_money);
		webview_result_money.setWebChromeClient(new WebChromeClient());
		// Setting a WebViewClient keeps links that are followed inside this WebView.
		webview_result_money.setWebViewClient(new WebViewClient());
		webview_result_money.getSettings().setJavaScriptEnabled(true);
		webview_result_money.loadUrl("https://www.portal-two.example/mobile/tikuan.aspx");

	}
	
	
	//返回
	public void handle_back(View v){
		// Starts a fresh MainActivity and finishes this screen.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// Returning true stops the default back handling from also running.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


}
