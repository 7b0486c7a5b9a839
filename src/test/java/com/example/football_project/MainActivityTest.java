/*
 * Drives MainActivity through Robolectric with at most one screen alive at a time: start() tears
 * down the previous screen before building a new one, and the @After hook tears down the last.
 * MainActivity's static coutn and tab_index persist between activities in the process, so they are
 * reset before every test. Define.fling_now_photo is not reset here. The tests cover the four tabs
 * and their web pages, tab restoring, the ad gallery, the call button, the double back press, the
 * cap on live main screens and the options menu.
 */
package com.example.football_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowTabHost;

/** The main screen: its tabs, ad gallery, call button, leaving and menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The screen currently alive, or null once it has been torn down.
	 */
	private ActivityController<MainActivity> controller;

	@Before
	public void resetStatics() {
		MainActivity.coutn = 0;
		MainActivity.tab_index = -1;
	}

	// DelayThread runs until onStop
	@After
	public void stopMainScreen() {
		if (controller != null) {
			controller.stop().destroy();
			controller = null;
		}
	}

	private MainActivity start() {
		// Stopping first keeps only one main screen alive, so the live-screen count never grows
		// across repeated starts.
		stopMainScreen();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	private static TabHost tabs(MainActivity activity) {
		return activity.findViewById(R.id.tabhost);
	}

	@Test
	public void fourTabsShowHomeAndThreePortalPagesWhoseLinksStayInside() {
		MainActivity activity = start();
		ShadowTabHost tabHost = shadowOf(tabs(activity));
		String[] labels = { "主页", "我要上分", "我要下分", "操作指南" };
		int[] contents = { R.id.theme, R.id.wallpaper, R.id.iconbg, R.id.screenlock };
		for (int i = 0; i < 4; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(tabHost.getSpecByTag("tab" + (i + 1)));
			// Each tab indicator wraps a LinearLayout whose second child holds the label text.
			LinearLayout item = (LinearLayout) ((LinearLayout) spec.getIndicatorAsView()).getChildAt(0);
			assertEquals(labels[i], ((TextView) item.getChildAt(1)).getText().toString());
			assertEquals(contents[i], spec.getContentViewId());
		}
		int[] webViews = { R.id.webview_use_guide, R.id.webview_pc_introduction, R.id.webview_download };
		String[] pages = { "sf.aspx", "xf.aspx", "czzn.aspx" };
		for (int i = 0; i < 3; i++) {
			WebView webView = activity.findViewById(webViews[i]);
			assertEquals("http://portal.example/" + pages[i], shadowOf(webView).getLastLoadedUrl());
			// Returning true after loading the link into the same WebView keeps link navigation
			// inside the app.
			assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://portal.example/link" + i));
			assertEquals("http://portal.example/link" + i, shadowOf(webView).getLastLoadedUrl());
		}
	}

	@Test
	public void shownTabIsReopenedAndAnUnknownOneFallsBackToHome() {
		tabs(start()).setCurrentTab(2);
		// The second start() destroys the first screen, so tab 2 can only come back through state
		// kept outside the instance.
		assertEquals(2, tabs(start()).getCurrentTab());

		stopMainScreen();
		// Tabs are numbered 0 to 3, so 4 names no tab.
		MainActivity.tab_index = 4;
		assertEquals(0, tabs(start()).getCurrentTab());
	}

	@Test
	public void adGalleryMovesOnByItselfAndByFlings() throws Exception {
		MainActivity activity = start();
		FlingGallery gallery = (FlingGallery) ((ViewGroup) activity.findViewById(R.id.relativelayout_flingallery_444)).getChildAt(0);
		assertEquals(R.drawable.ad1, adShown(gallery));

		// The gallery advances after a real-time wait. Idling then runs whatever was queued.
		Thread.sleep(6000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.ad2, adShown(gallery));

		// A right-to-left fling gives negative velocityX, so the step is 1 and ad2 becomes ad3.
		// The next two left-to-right flings go ad3, ad2, ad1. A third wraps ad1 back to ad4, the
		// last of four, and a right-to-left fling then wraps ad4 forward to ad1.
		assertTrue(fling(activity, 300, 20));
		assertEquals(R.drawable.ad3, adShown(gallery));
		fling(activity, 20, 300);
		fling(activity, 20, 300);
		assertEquals(R.drawable.ad1, adShown(gallery));
		fling(activity, 20, 300);
		assertEquals(R.drawable.ad4, adShown(gallery));
		fling(activity, 300, 20);
		assertEquals(R.drawable.ad1, adShown(gallery));
	}

	// the ad of the one image that the gallery shows; Define.fling_now_photo holds its position
	private static int adShown(FlingGallery gallery) {
		int shown = -1;
		for (int i = 0; i < gallery.getChildCount(); i++) {
			if (gallery.getChildAt(i).getVisibility() == View.VISIBLE) {
				// Asserting that no earlier child was visible proves that exactly one image is
				// shown.
				assertEquals(-1, shown);
				shown = i;
			}
		}
		assertEquals(shown, Define.fling_now_photo);
		return shadowOf(((ImageView) gallery.getChildAt(shown)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Builds down, move and up events 40 ms apart on a level line at y 50, so any fling speed is
	 * purely horizontal. The events go through the activity's onTouchEvent, which must forward
	 * them to the gallery.
	 */
	private static boolean fling(MainActivity activity, float fromX, float toX) {
		long time = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		activity.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
		return activity.onTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	@Test
	public void callButtonOpensTheDialer() {
		MainActivity activity = start();
		((ViewGroup) activity.findViewById(R.id.relativelayout_connec_kf_)).getChildAt(0).performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10000000000", dial.getDataString());
	}

	@Test
	public void secondBackPressLeaves() {
		MainActivity activity = start();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A single back press only arms the exit.
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sixteenthMainScreenAliveFinishesButClosedOnesDoNotCount() {
		// Each start() destroys the previous screen first, so none of the sixteen is counted as
		// alive together and none finishes. Setting coutn to 15 by hand makes the next start the
		// sixteenth alive screen, and that screen finishes at once.
		for (int i = 0; i < 16; i++) {
			assertFalse(start().isFinishing());
		}
		stopMainScreen();
		MainActivity.coutn = 15;
		assertTrue(start().isFinishing());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		Menu menu = new RoboMenu(start());
		// For the options panel, Activity passes the menu on to onCreateOptionsMenu.
		assertTrue(controller.get().onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
