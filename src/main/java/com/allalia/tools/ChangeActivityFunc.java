/*
 * Switches between Android activities with a fixed horizontal slide animation. The plain enter and
 * exit methods start the target and finish the caller. The _result methods either start a target
 * for a result and keep the caller, or hand a result back and finish. Enter methods slide the new
 * screen in from the right and exit methods from the left. Each call builds one Intent, with at
 * most one extra under the given key, and sets the animation after starting or finishing. All
 * methods are static and share no state.
 */
package com.allalia.tools;

import android.app.Activity;
import android.content.Intent;

import com.example.football_project.R;

public class ChangeActivityFunc {
	   // 向右滑入
	public static void enter_activity_slide(Activity this_activity,
			Class<?> to_activity, String pass_data_key, String pass_data) {
		Intent intent = new Intent(this_activity, to_activity);
		intent.putExtra(pass_data_key, pass_data);
		this_activity.startActivity(intent);
		// Finishing removes the caller from the back stack, so back on the target cannot return to
		// it; the screens in this app go back by starting MainActivity again instead.
		this_activity.finish();
		// Called after both startActivity and finish so this animation replaces the default one
		// for the same transition.
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void enter_activity_slide(Activity this_activity,
			Class<?> to_activity, String pass_data_key, String[] pass_data) {
		Intent intent = new Intent(this_activity, to_activity);
		// Overload resolution picks the String[] form of putExtra, so the target must read this
		// with getStringArrayExtra.
		intent.putExtra(pass_data_key, pass_data);
		this_activity.startActivity(intent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void enter_activity_slide(Activity this_activity,
			Class<?> to_activity, String pass_data_key, int pass_data) {
		Intent intent = new Intent(this_activity, to_activity);
		// Stored as an int extra; a target reading it with getIntExtra gets its default value if
		// the key differs.
		intent.putExtra(pass_data_key, pass_data);
		this_activity.startActivity(intent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void enter_activity_slide(Activity this_activity,
			Class<?> to_activity, String pass_data_key, int[] pass_data) {
		Intent intent = new Intent(this_activity, to_activity);
		intent.putExtra(pass_data_key, pass_data);
		this_activity.startActivity(intent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void enter_activity_slide(Activity this_activity,
			Class<?> to_activity) {
		// No extras, so the intent carries only the target component.
		Intent intent = new Intent(this_activity, to_activity);
		this_activity.startActivity(intent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	// 向左滑入
	public static void exit_activity_slide(Activity this_activity,
			Class<?> to_activity) {
		// Going back still starts a new instance of to_activity rather than popping the stack;
		// only the slide direction differs from enter.
		Intent intent = new Intent(this_activity, to_activity);
		this_activity.startActivity(intent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}

	public static void enter_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE) {
		Intent intent = new Intent(this_activity, to_activity);
		// The caller is not finished, so it stays on the stack and gets onActivityResult with
		// REQUEST_CODE when the target sets a result and finishes.
		this_activity.startActivityForResult(intent, REQUEST_CODE);
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void exit_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE) {
		Intent aintent = new Intent(this_activity, to_activity);
		// REQUEST_CODE goes in as the result code, so the caller sees it as resultCode;
		// to_activity only names the intent's component and is never started.
		this_activity.setResult(REQUEST_CODE, aintent);
		// setResult must come before finish for the caller to receive the data.
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}

	public static void enter_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE, String key, String[] value) {
		Intent intent = new Intent(this_activity, to_activity);
		intent.putExtra(key, value);
		this_activity.startActivityForResult(intent, REQUEST_CODE);
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void exit_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE, String key, String[] value) {
		Intent aintent = new Intent(this_activity, to_activity);
		// The caller reads this array from the data intent in onActivityResult under the same key.
		aintent.putExtra(key, value);
		this_activity.setResult(REQUEST_CODE, aintent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}
	
	public static void enter_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE, String key, String value) {
		Intent intent = new Intent(this_activity, to_activity);
		intent.putExtra(key, value);
		this_activity.startActivityForResult(intent, REQUEST_CODE);
		this_activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public static void exit_activity_slide_result(Activity this_activity,
			Class<?> to_activity, int REQUEST_CODE, String key, String value) {
		Intent aintent = new Intent(this_activity, to_activity);
		// Read back in the caller with getStringExtra under the same key.
		aintent.putExtra(key, value);
		this_activity.setResult(REQUEST_CODE, aintent);
		this_activity.finish();
		this_activity.overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}
}
