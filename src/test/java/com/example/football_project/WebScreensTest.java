/*
 * Uses three parallel tables indexed by screen number: the activity class, the id of its WebView
 * and the page that WebView must load. Entry i of each table belongs together, so all three must
 * keep the same length and order. The tests open six screens from the home tab's buttons and two
 * directly without an intent. They also check that every screen returns to the main screen with
 * left and right slides, through its back button and through the back key.
 */
package com.example.football_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The web screens, how they open and how they return. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	// the home buttons' screens in the buttons' order, then the two that only an intent opens
	private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(ActivityRegister.class,
			ActivityLogin.class, ActivityGameIntroduction.class, ActivityGamePlayFunc.class,
			ActivityOpenAccount.class, ActivityGameRent.class, ActivityResultMoney.class,
			ActivitySoccerRegister.class);
	/**
	 * webview_register appears twice because screens 0 and 4 both use that id.
	 */
	private static final int[] WEBVIEWS = { R.id.webview_register, R.id.webview_show_bank_pay,
			R.id.webview_show_game_introduction, R.id.webview_use_guide, R.id.webview_register,
			R.id.webview_pc_introduction, R.id.webview_result_money, R.id.webview_download };
	private static final String[] PAGES = { "https://portal-one.example/reg.aspx",
			"https://portal-one.example/login.aspx", "http://portal-one.example/yxjs.aspx",
			"http://portal-one.example/yxwf.aspx", "https://portal-one.example/tzkh.aspx",
			"http://portal-one.example/ptcz.aspx", "https://www.portal-two.example/mobile/tikuan.aspx",
			"http://www.portal-two.example/mobile/khdxz.aspx" };

	@Before
	public void resetCount() {
		// Main screens are built here too, so the live-screen count is cleared to stay below the
		// cap that finishes a new main screen.
		MainActivity.coutn = 0;
	}

	private static void assertShowsPage(int screen, Intent intent) {
		Activity activity = Robolectric.buildActivity(SCREENS.get(screen), intent).setup().get();
		assertEquals(PAGES[screen], shadowOf((WebView) activity.findViewById(WEBVIEWS[screen])).getLastLoadedUrl());
	}

	private static void assertSlidTo(Activity from, Class<?> to, int enter, int exit) {
		ShadowActivity shadow = shadowOf(from);
		// peek leaves the intent queued, so a caller can still take it afterwards with
		// getNextStartedActivity.
		assertEquals(to.getName(), shadow.peekNextStartedActivity().getComponent().getClassName());
		assertTrue(from.isFinishing());
		assertEquals(enter, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(exit, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void homeButtonsSlideToTheirPortalPages() {
		for (int i = 0; i < 6; i++) {
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
			((ViewGroup) main.get().findViewById(R.id.theme)).getChildAt(2 + i).performClick();
			assertSlidTo(main.get(), SCREENS.get(i), R.anim.in_from_right, R.anim.out_to_left);
			assertShowsPage(i, shadowOf(main.get()).getNextStartedActivity());
			main.stop().destroy();
		}
	}

	@Test
	public void resultMoneyAndSoccerRegisterOpenFromAnIntent() {
		// Passing null shows that these two screens load their pages without any extras from an
		// intent.
		assertShowsPage(6, null);
		assertShowsPage(7, null);
	}

	@Test
	public void backButtonAndBackKeyReturnToMainScreen() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Each screen is built twice, fresh each time, because the first return finishes it.
			Activity byButton = Robolectric.buildActivity(screen).setup().get();
			ViewGroup content = (ViewGroup) byButton.findViewById(android.R.id.content);
			((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
			assertSlidTo(byButton, MainActivity.class, R.anim.in_from_left, R.anim.out_to_right);

			Activity byKey = Robolectric.buildActivity(screen).setup().get();
			byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertSlidTo(byKey, MainActivity.class, R.anim.in_from_left, R.anim.out_to_right);
		}
	}
}
