/*
 * Stand-in for the page-flip library's FlipViewController, which no registry serves and whose 3D
 * flip is drawn by a GL renderer. It shows the adapter's page at the current position and turns to
 * the next or the previous page on a swipe, with no animation.
 */
package com.lorvitec.xms.flip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class FlipViewController extends FrameLayout {

	private final boolean vertical;
	private final int touchSlop;
	private Adapter adapter;
	private int position;
	private float downX, downY;

	/**
	 * vertical false turns pages with a swipe left or right, true with a swipe up or down.
	 */
	public FlipViewController(Context context, boolean vertical) {
		super(context);
		this.vertical = vertical;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		position = 0;
		showPage();
	}

	/** The GL surface of the real view resumes here; this stand-in draws nothing of its own. */
	public void onResume() {
	}

	/** The GL surface of the real view pauses here; this stand-in draws nothing of its own. */
	public void onPause() {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A swipe toward the start (left or up) turns to the next page, the other way back.
			float moved = vertical ? event.getY() - downY : event.getX() - downX;
			if (Math.abs(moved) > touchSlop) {
				int next = position + (moved < 0 ? 1 : -1);
				if (next >= 0 && next < adapter.getCount()) {
					position = next;
					showPage();
				}
			}
		}
		return true;
	}

	private void showPage() {
		removeAllViews();
		addView(adapter.getView(position, null, this));
	}
}
