package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
	public MyHorizontalScrollView(Context context) {
		super(context);
		disableFadingEdges(); // Disable fading edges
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableFadingEdges(); // Disable fading edges
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableFadingEdges(); // Disable fading edges
	}

	private void disableFadingEdges() {
		// Set both the horizontal and the vertical fading edge to false
		this.setHorizontalFadingEdgeEnabled(false);
		this.setVerticalFadingEdgeEnabled(false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false; // Never intercept touch events
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false; // Never handle touch events
	}
}
