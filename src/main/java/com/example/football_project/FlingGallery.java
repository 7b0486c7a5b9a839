/*
 * Shows one child view at a time out of an adapter's views and switches between them with a
 * sliding animation, wrapping around at both ends. setAdapter must run first: it adds every
 * adapter view as a child and leaves visible only the one at Define.fling_now_photo. Each move
 * afterwards updates both the local position and Define.fling_now_photo, so the shown index is
 * shared outside this view. Horizontal flings reach the gesture detector only when the owner
 * forwards touch events through onGalleryTouchEvent.
 */
package com.example.football_project;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 广告画廊: 一次显示一张, 滑动切换
 */
public class FlingGallery extends FrameLayout {
	// 两张图片滑动时的间隔
	private int padding_width = 0;
	// 正在显示的图片
	private int position = 0;
	/**
	 * Fed only by onGalleryTouchEvent; its listener turns horizontal flings into move calls.
	 */
	private GestureDetector gesture_detector;

	public FlingGallery(Context context) {
		super(context);
		gesture_detector = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// A fling at least as vertical as it is horizontal is left unhandled, for
						// example velocityX 100 and velocityY -200.
						if (Math.abs(velocityX) <= Math.abs(velocityY)) {
							return false;
						}
						// 从右向左滑显示下一张, 从左向右滑显示上一张
						move(velocityX < 0 ? 1 : -1);
						return true;
					}
				});
	}

	public void setPaddingWidth(int width) {
		padding_width = width;
	}

	public void setAdapter(Adapter adapter) {
		position = Define.fling_now_photo;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh view for every index.
			View view = adapter.getView(i, null, this);
			view.setVisibility(i == position ? VISIBLE : GONE);
			addView(view);
		}
	}

	public void next_view() {
		moveNext();
	}

	public void moveNext() {
		move(1);
	}

	public boolean onGalleryTouchEvent(MotionEvent ev) {
		return gesture_detector.onTouchEvent(ev);
	}

	// step 为 1 显示下一张, 为 -1 显示上一张, 首尾相接
	private void move(int step) {
		View out = getChildAt(position);
		// Adding the child count before the modulo keeps the index non-negative: with 4 children,
		// position 0 and step -1 gives (0 - 1 + 4) % 4 = 3.
		position = (position + step + getChildCount()) % getChildCount();
		Define.fling_now_photo = position;
		View in = getChildAt(position);
		// With width 480, padding 20 and step 1, distance is 500, so the old view slides from 0 to
		// -500 while the new one slides in from 500 to 0; step -1 mirrors this.
		int distance = step * (getWidth() + padding_width);
		out.startAnimation(slide(0, -distance));
		out.setVisibility(GONE);
		in.setVisibility(VISIBLE);
		in.startAnimation(slide(distance, 0));
	}

	private Animation slide(int from_x, int to_x) {
		Animation animation = new TranslateAnimation(from_x, to_x, 0, 0);
		animation.setDuration(300);
		return animation;
	}
}
