/*
 * Runs the app's main screen: a four-tab TabHost with custom text indicators, an auto-advancing
 * FlingGallery of four bundled images, and three WebViews that load fixed pages and keep link
 * clicks inside themselves. DelayThread runs in the background while the screen is visible and
 * posts DELAY_DONE_MESSAGE to delayDoneHandler about every five seconds; the handler advances the
 * gallery on the UI thread. Touches the activity's views do not consume are passed to the gallery.
 * Static fields outlive each instance: onStop saves the current tab in tab_index, and init_tabhost
 * reopens that tab the next time the screen is created.
 */
package com.example.football_project;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.allalia.tools.ChangeActivityFunc;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	private static boolean launch = true;
	private Context mContex = this;
	private TabHost mTabHost;
	private static boolean already_download_ad_photo = false; 
	public static int coutn = 0;
	/**
	 * Static, so the count would carry over between instances; onCreate sets it back to 0 so the
	 * first back press on a new screen only counts.
	 */
	private static int back_key_count = 0;
	/**
	 * -1 means no tab has been saved yet; onStop writes the current tab here and init_tabhost
	 * reads it back.
	 */
	public static int tab_index = -1;
	private String TAB1 = "首页";
	private String TAB2 = "帐号激活";
	private String TAB3 = "电脑版   介绍";
	private String TAB4 = "下载";
	
	WebView webView_connect_us;
	WebView webview_use_guide;
	private WebView webview_mainwin_33;
	ImageView imageview_hotel;
	ImageView imageview_bluesky;
	ImageView imageview_flight;
	ImageView imageview_visa;
	ImageView imageview_train;
	WebView webview_download;
	TextView textview_telephone_kf;
	WebView webview_pc_introduction;
	RelativeLayout relativelayout_connec_kf_;

	/**
	 * Only getPublicHandler acts on this message: it moves the gallery one photo forward.
	 */
	private static final int NEXTPHOTO = 2197;
	FlingGallery flinggallery_1;
	private RelativeLayout relativelayout_flingallery_;
	private LinearLayout linearlayout_flinggallery_image_flag;

	/**
	 * The adapter's item count comes from mLabelArray, while getView indexes copy_layout by
	 * position. Both arrays must therefore stay at this length, or the gallery will ask for an
	 * index past the end of copy_layout.
	 */
	int photo_count = 4;
	private static Bitmap image[];
	// The available item labels
	private String[] mLabelArray = { "View1", "View2", "View3", "View4" };

	private ImageView copy_layout[] = new ImageView[photo_count];

	private List<LinearLayout> menuItemList;

	AlertDialog aldia_for_wait_linking;

	private String appId = "YOUR_WECHAT_APP_ID";
	private String contentUrl = "http://zhushou.360.cn/detail/index/soft_id/1062489";

	/**
	 * Any message other than NEXTPHOTO is passed on to the default Handler handling without
	 * effect.
	 */
	Handler getPublicHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEXTPHOTO:
				flinggallery_1.moveNext();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		linearlayout_flinggallery_image_flag = findViewById(R.id.linearlayout_flinggallery_image_flag);
		relativelayout_connec_kf_ = findViewById(R.id.relativelayout_connec_kf_);
		
		// Without this reset, a single back press left over from an earlier instance would make
		// the first press here finish the screen.
		back_key_count = 0;
		coutn++;
		// coutn is static and onDestroy takes each screen off again, so it counts the main screens
		// alive in the process. From the sixteenth on, finish() is requested, but the rest of
		// onCreate still runs.
		if(coutn >15){
			finish();
		}
		init_tabhost();
		init_flinggallery();
		
		webview_use_guide = findViewById(R.id.webview_use_guide);
		webview_use_guide.loadUrl("http://portal.example/sf.aspx");
		webview_use_guide.setWebViewClient(new WebViewClient() {
			// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		
		webview_pc_introduction = findViewById(R.id.webview_pc_introduction);
		webview_pc_introduction.loadUrl("http://portal.example/xf.aspx");
		webview_pc_introduction.setWebViewClient(new WebViewClient() {
			// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		
		//下载
		webview_download = findViewById(R.id.webview_download);
		webview_download.loadUrl("http://portal.example/czzn.aspx");
		webview_download.setWebViewClient(new WebViewClient() {
			// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		
		// This is started after init_flinggallery, so flinggallery_1 is already set when the
		// thread's loop first checks it.
		new Thread(new DelayThread()).start();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back_key_count++;
			// The first back press only counts. The second one resets the count and finishes. The
			// back key is always consumed, so the default back handling never runs; other keys
			// go on to it.
			if (back_key_count > 1) {
				back_key_count = 0;
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The View argument is ignored; this and the handlers below each open one screen through
	 * ChangeActivityFunc.enter_activity_slide.
	 */
	public void handel_register(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityRegister.class);
	}

	public void handel_login(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityLogin.class);
	}

	public void handle_game_introduction(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityGameIntroduction.class);
	}

	public void handle_game_play_function(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityGamePlayFunc.class);
	}

	public void handle_soccer_register(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityOpenAccount.class);
	}

	public void handle_soccer_rent(View v) {
		ChangeActivityFunc.enter_activity_slide(this, ActivityGameRent.class);
	}

	public void handel_call_kf(View v) {
		// ACTION_DIAL only opens the dialer with the number filled in. The user must place the
		// call, so no call permission is needed.
		Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
		startActivity(dialIntent);
	}

	// 参数1为菜单的图标ID,也就是消息列表左边的图标ID,参数2为提示文本
	public View getMenuItem(int imgID, String tabString) {

		// 获取菜单项
		LinearLayout ll = (LinearLayout) LayoutInflater.from(mContex).inflate(R.layout.tab_item, null);

		// 获取菜单项左边的图片,咱们可以去tab_item.xml看看ImageView的id是什么
		ImageView imgView = (ImageView) ((LinearLayout) ll.getChildAt(0)).getChildAt(0);// 左边的图片就是第一个了(数字0)
		// tab_item must have a LinearLayout as its first child, holding an ImageView and then a
		// TextView. Any other structure makes these casts fail with ClassCastException.
		TextView textView = (TextView) ((LinearLayout) ll.getChildAt(0)).getChildAt(1);// 文本呢,就是第二个了(数字1)

		// 设置这个图片和文本
		imgView.setVisibility(View.GONE); // 使用不使用图片随意啦
		// The icon is hidden with GONE, but its resource is still set, so only the text shows in
		// the indicator.
		imgView.setBackgroundResource(imgID);
		textView.setText(tabString);

		// 将这个菜单项添加到列表
		menuItemList.add(ll);
		// Each call adds to menuItemList, which is why init_tabhost creates a fresh list before
		// adding its tabs.
		return ll;
	}

	private void init_tabhost() {
		// 初始化底部的菜单项列表
		menuItemList = new ArrayList<LinearLayout>();

		// 获取TabHost
		mTabHost = findViewById(R.id.tabhost);
		mTabHost.setup();
		
		mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(getMenuItem(R.drawable.cz, "主页")).setContent(R.id.theme));

		mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(getMenuItem(R.drawable.vip, "我要上分")).setContent(R.id.wallpaper));

		mTabHost.addTab(mTabHost.newTabSpec("tab3").setIndicator(getMenuItem(R.drawable.ozb, "我要下分")).setContent(R.id.iconbg));

		mTabHost.addTab(mTabHost.newTabSpec("tab4").setIndicator(getMenuItem(R.drawable.bbs, "操作指南")).setContent(R.id.screenlock));

		// For example, if the user stopped on the third tab, tab_index is 2 and that tab opens. On
		// first launch it is -1, so tab 0 opens.
		if (tab_index != -1 && tab_index < 4) {
			mTabHost.setCurrentTab(tab_index);
		} else {
			mTabHost.setCurrentTab(0);
		}
	}

	/**
	 * Each call creates a new FlingGallery and adds it to the layout. It also rebuilds the four
	 * ImageViews and a new adapter, so a later call, such as the one from DOWN_AD, adds another
	 * gallery and starts it over at the first photo.
	 */
	private void init_flinggallery() {
		relativelayout_flingallery_ = findViewById(R.id.relativelayout_flingallery_444);
		flinggallery_1 = new FlingGallery(this);

		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		flinggallery_1.setLayoutParams(param);
		relativelayout_flingallery_.addView(flinggallery_1);
		// The shared photo position is reset so the new gallery starts from photo 0.
		Define.fling_now_photo = 0;

		mLabelArray = new String[] { "View1", "View2", "View3", "View4" };
		copy_layout = new ImageView[photo_count];

		copy_layout[0] = new ImageView(this);
		copy_layout[0].setImageResource(R.drawable.ad1);
		copy_layout[0].setLayoutParams(param);
		copy_layout[0].setAdjustViewBounds(true);
		copy_layout[0].setScaleType(ImageView.ScaleType.FIT_XY);

		copy_layout[1] = new ImageView(this);
		copy_layout[1].setImageResource(R.drawable.ad2);
		copy_layout[1].setLayoutParams(param);
		copy_layout[1].setAdjustViewBounds(true);
		copy_layout[1].setScaleType(ImageView.ScaleType.FIT_XY);

		copy_layout[2] = new ImageView(this);
		copy_layout[2].setImageResource(R.drawable.ad3);
		copy_layout[2].setLayoutParams(param);
		copy_layout[2].setAdjustViewBounds(true);
		copy_layout[2].setScaleType(ImageView.ScaleType.FIT_XY);

		copy_layout[3] = new ImageView(this);
		copy_layout[3].setImageResource(R.drawable.ad4);
		copy_layout[3].setLayoutParams(param);
		copy_layout[3].setAdjustViewBounds(true);
		copy_layout[3].setScaleType(ImageView.ScaleType.FIT_XY);

		flinggallery_1.setPaddingWidth(photo_count);

		flinggallery_1.setAdapter(new ArrayAdapter<String>(
				getApplicationContext(),
				android.R.layout.simple_list_item_1, mLabelArray) {
			// convertView is ignored and the same prebuilt ImageView is returned for each
			// position, so there are only ever four views and position must stay below 4.
			public View getView(int position, View convertView, ViewGroup parent) {
				return copy_layout[position];
			}

			@Override
			public int getItemViewType(int postion) {
				return super.getItemViewType(postion);
			}
		});
		already_download_ad_photo = true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Android calls Activity.onTouchEvent only for touches that no view consumed. Before the
		// gallery exists, false is returned and the touch is not handled.
		if (flinggallery_1 != null) {
			return flinggallery_1.onGalleryTouchEvent(ev);
		} else {
			return false;
		}
	}

	/**
	 * The Handler is created during field initialization on the main thread, so it is bound to the
	 * main looper. Messages sent from DelayThread or DownloadADImage are therefore handled on the
	 * UI thread, where touching views is allowed.
	 */
	Handler delayDoneHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DELAY_DONE_MESSAGE:
				// An exception thrown while advancing is printed rather than allowed to escape,
				// because escaping would crash the UI thread.
				try {
					flinggallery_1.next_view();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case DOWN_AD:
				System.out.println("========================");
				init_flinggallery();
				
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * These values only tell the two messages to delayDoneHandler apart. They are constant
	 * variables, so they can be used as case labels even though they are declared after the
	 * handler.
	 */
	final int DELAY_DONE_MESSAGE = 1;
	final int DOWN_AD = 2;

	/**
	 * Fetches the images numbered 1 to 3 one after another and stores each in image[i]. Once all
	 * three have arrived, it posts DOWN_AD so the UI thread rebuilds the gallery.
	 */
	class DownloadADImage implements Runnable {
		public void run() {
			for (int i = 0; i < 3; i++) {
				System.out.println("=============11===========");
				try {
					// For example, i = 0 gives ".../1.png" and i = 2 gives ".../3.png".
					String photo_net_address = "http://ads.example/m/ad/"+ (i + 1) + ".png";
					URL url = new URL(photo_net_address);
					URLConnection conn = url.openConnection();
					conn.connect();
					Bitmap bm = BitmapFactory.decodeStream(conn.getInputStream());

					image[i] = bm;

				} catch (Exception e) {
					e.printStackTrace();
					// a failed download ends the task without refreshing the gallery
					return;
				}
			}
			// This is reached only when all three downloads succeeded.
			Message message_to_showImage = new Message();
			message_to_showImage.what = DOWN_AD;
			delayDoneHandler.sendMessage(message_to_showImage);
		}
	}

	/**
	 * Written on the UI thread in onStop and read by DelayThread's loop, which ends once it sees
	 * true.
	 */
	private boolean exit_flag = false;
	
	@Override
	protected void onDestroy() {
		// Pairs with the increment in onCreate, so coutn drops as each main screen is destroyed.
		coutn--;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onStart(){
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		exit_flag  = true;
		// Saving the tab here lets the next onCreate open the same tab through init_tabhost.
		tab_index = mTabHost.getCurrentTab();
		super.onStop();
	}
	
	
	class DelayThread implements Runnable {
		public void run() {
			// Each pass sleeps 4 seconds, posts one advance, then sleeps 1 more second. Because
			// exit_flag is checked only at the top of the loop, one more advance can be posted up
			// to about five seconds after onStop. An interrupted sleep is printed, and the loop
			// keeps going.
			while (!exit_flag) {
				if(flinggallery_1 != null){
					try {
						Thread.sleep(1000 * 4);                        // 通知UI线程更新UI组件
						Message message_to_showImage = new Message();
						message_to_showImage.what = DELAY_DONE_MESSAGE;
						delayDoneHandler.sendMessage(message_to_showImage);	
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			
				try {
					Thread.sleep(1000 * 1);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
}
