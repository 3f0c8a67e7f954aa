// A small stand-in for the android-flip library, written for this project from its caller
// (Plantilla), not the library's code. It shows one adapter page at a time, with no animation.
package com.aphidmobile.flip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class FlipViewController extends FrameLayout {

	private Adapter adapter;
	private int position;
	private View page;
	private float downX;
	private float downY;
	private final int touchSlop;

	public FlipViewController(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		position = 0;
		page = null;
		showPage(0);
	}

	/**
	 * Empty in this stub; in android-flip, onResume and onPause resume and pause the OpenGL
	 * surface that the flips are drawn on.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	private void showPage(int newPosition) {
		if (adapter == null || newPosition < 0 || newPosition >= adapter.getCount()) {
			return;
		}
		position = newPosition;
		removeAllViews();
		page = adapter.getView(position, page, this);
		addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private boolean isSwipe(MotionEvent ev) {
		float dx = ev.getX() - downX;
		return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
	}

	/** Takes a horizontal swipe away from the page's own views once it passes the touch slop. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			return false;
		}
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			if (isSwipe(ev)) {
				// Finger moving left brings the next page, moving right the previous one.
				showPage(ev.getX() < downX ? position + 1 : position - 1);
			} else if (Math.abs(ev.getX() - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
				showPage(downX >= getWidth() / 2f ? position + 1 : position - 1);
			}
			return true;
		default:
			return true;
		}
	}
}
