/*
 * Checks the navigation helper's three calls against Robolectric's shadow records. A plain enter
 * starts the target with one string extra, finishes the caller and slides in from the right. An
 * enter for a result carries the request code and keeps the caller alive. An exit for a result
 * sets the code and extra as the result, then finishes with left and right slides.
 */
package com.example.football_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.allalia.tools.ChangeActivityFunc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The navigation helper's extras, results and slides. */
@RunWith(RobolectricTestRunner.class)
public class ChangeActivityFuncTest {

	@Test
	public void opensWithExtraOpensForResultAndReturnsResult() {
		Activity from = Robolectric.buildActivity(ActivityRegister.class).setup().get();
		ChangeActivityFunc.enter_activity_slide(from, ActivityLogin.class, "user", "alice");
		// getNextStartedActivity removes the intent it returns, so each started screen is read
		// only once.
		Intent opened = shadowOf(from).getNextStartedActivity();
		assertEquals(ActivityLogin.class.getName(), opened.getComponent().getClassName());
		assertEquals("alice", opened.getStringExtra("user"));
		assertTrue(from.isFinishing());
		assertEquals(R.anim.in_from_right, shadowOf(from).getPendingTransitionEnterAnimationResourceId());

		// A fresh activity is used, so the finishing state of the first caller cannot affect the
		// check that this one stays open.
		Activity caller = Robolectric.buildActivity(ActivityRegister.class).setup().get();
		ChangeActivityFunc.enter_activity_slide_result(caller, ActivityLogin.class, 7, "user", "alice");
		ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
		assertEquals(7, forResult.requestCode);
		assertEquals("alice", forResult.intent.getStringExtra("user"));
		// Unlike the plain enter, the for-result variant must leave the caller running so that it
		// can receive the result.
		assertFalse(caller.isFinishing());

		Activity callee = Robolectric.buildActivity(ActivityLogin.class).setup().get();
		// The request code argument comes back as the result code. The class argument is not
		// checked by any assertion.
		ChangeActivityFunc.exit_activity_slide_result(callee, ActivityRegister.class, 7, "user", "bob");
		ShadowActivity shadow = shadowOf(callee);
		assertEquals(7, shadow.getResultCode());
		assertEquals("bob", shadow.getResultIntent().getStringExtra("user"));
		assertTrue(callee.isFinishing());
		assertEquals(R.anim.in_from_left, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.out_to_right, shadow.getPendingTransitionExitAnimationResourceId());
	}
}
