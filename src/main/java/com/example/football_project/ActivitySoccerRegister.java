/*
 * Loads one page into a WebView with default settings. Unlike the other screens, it enables no
 * JavaScript and sets no WebChromeClient or WebViewClient. Back from the button or the hardware
 * key starts MainActivity again, finishes this screen and slides to the left.
 */
package com.example.football_project;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.allalia.tools.ChangeActivityFunc;

/**
 * 下载手机客户端
 */

public class ActivitySoccerRegister extends Activity {
	WebView webview_download;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_download_mobile);
		
		webview_download = findViewById(R.id.webview_download);
		webview_download.loadUrl("http://www.portal-two.example/mobile/khdxz.aspx");
	}
	
	
	//返回
	public void handle_back(View v){
		// Opens a new MainActivity rather than returning to an earlier one.
		ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 键盘返回键 返回 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ChangeActivityFunc.exit_activity_slide(this, MainActivity.class);
			 super.onKeyUp(keyCode, event); 
			// Consumes the back key so it is handled only once.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
