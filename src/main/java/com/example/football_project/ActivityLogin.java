/*
 * Loads a remote page over HTTPS into a JavaScript-enabled WebView, kept in the field
 * webview_show_bank_pay. The layout is layout_bank_card_info. The on-screen back handler and the
 * hardware back key both start MainActivity, finish this screen and slide to the left.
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
 * 登录
 */
public class ActivityLogin extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_bank_card_info);
		
		// 银行支付 webview
		webview_show_bank_pay = findViewById(R.id.webview_show_bank_pay);
		webview_show_bank_pay.getSettings().setJavaScriptEnabled(true);
		webview_show_bank_pay.setWebChromeClient(new WebChromeClient());
		// Setting a WebViewClient keeps links that are followed inside this WebView.
		webview_show_bank_pay.setWebViewClient(new WebViewClient());
		webview_show_bank_pay.loadUrl("https://portal-one.example/login.aspx");
	}
	
	/*
	 * 银行卡支付
	 */
	WebView webview_show_bank_pay;
	
	//返回
	public void handle_back(View v){
		// Starts a new MainActivity and finishes this screen instead of popping back.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// Returning true stops the system's own back handling from also running.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
