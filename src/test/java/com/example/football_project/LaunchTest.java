/*
 * Resolves the launcher activity from a MAIN/LAUNCHER intent limited to the app's own package, so
 * the test follows whatever the manifest declares. It then runs that splash screen. The checks are
 * its title text, that it resets MainActivity.coutn to zero, and that nothing starts before the
 * delay. After the delay, MainActivity starts with right-to-left slides and the splash finishes.
 * The started main screen must hold a FlingGallery. A second launch in the same process must
 * forward at once.
 */
package com.example.football_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command: starts the launcher activity that the manifest names and
 * goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherSlidesIntoMainScreenAfterTwoSeconds() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// A non-zero value set beforehand shows that the splash screen itself clears the count.
		MainActivity.coutn = 7;

		Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		assertEquals("football_project", ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		assertEquals(0, MainActivity.coutn);
		// Idling runs only tasks already due, so the delayed start must not have happened yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadow.peekNextStartedActivity());

		// The test waits in real time, longer than the two seconds its name gives. Anything the
		// splash posts once its delay passes is then queued, and the idle below runs it.
		Thread.sleep(3000);
		shadowOf(Looper.getMainLooper()).idle();
		Intent main = shadow.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertEquals(R.anim.in_from_right, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.out_to_left, shadow.getPendingTransitionExitAnimationResourceId());

		// The main screen is built from the very intent the splash started.
		ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
		assertTrue(((ViewGroup) mainScreen.get().findViewById(R.id.relativelayout_flingallery_444)).getChildAt(0) instanceof FlingGallery);
		// The main screen is stopped and destroyed before the next launch, so its running state
		// does not carry into it.
		mainScreen.stop().destroy();

		// a second launch in the same process goes straight on
		Activity again = Robolectric.buildActivity(launcherClass, launch).setup().get();
		// No sleep or idle comes before this check, so the start must happen during setup itself.
		assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}
}
