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
	WebView webview_show_bank_pay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pc_introduction);
		
		webview_show_bank_pay = findViewById(R.id.webview_pc_introduction);
		webview_show_bank_pay.getSettings().setJavaScriptEnabled(true);
		webview_show_bank_pay.setWebChromeClient(new WebChromeClient());
		webview_show_bank_pay.setWebViewClient(new WebViewClient());
		webview_show_bank_pay.loadUrl("http://portal-one.example/ptcz.aspx");
		
		 
		
	}
	
	//返回
	public void handle_back(View v){
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
