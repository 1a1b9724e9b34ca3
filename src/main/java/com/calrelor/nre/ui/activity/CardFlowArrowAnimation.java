/*
 * Drives the scale, opacity and edge margin of the next and back arrow images from a pager's
 * scroll callbacks. A swipe offset from 0 to 1 is split into seven equal slices, and each slice
 * holds start and end values for scale, alpha and x margin. movingNext interpolates linearly
 * inside the matching slice. init must run first to find the arrow views and scale the margins to
 * pixels. After that, onPageScrolled fixes a direction and animates one arrow, and an idle scroll
 * state hides both arrows again.
 */
package com.calrelor.nre.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrelor.nre.R;

import javax.inject.Inject;

/**
 * Animates the next/back arrows while the card pager scrolls horizontally.
 */

class CardFlowArrowAnimation {
	static final int RANGE_COUNT = 7;
	/**
	 * One seventh, about 0.142857: the width of each position slice and the divisor that
	 * normalises an offset within its slice.
	 */
	static final float SCALE_INCREMENT = 1f / RANGE_COUNT;
	static final Range[] POSITION_RANGES;

	static final Range[] SCALE_SETTINGS;
	static final Range[] ALPHA_SETTINGS;
	static final Range[] X_MARGINS;

	@Inject
	CardFlow.Container mContainer;

	ViewSetting mNextArrow;
	ViewSetting mBackArrow;

	float mLastPositionSum = 0;

	int mSelectedPosition = 0;

	Integer mDirection;			// -1 / 1 for back / next
	Integer mDirectionPos;		// position to reset directions
	/**
	 * Static, so X_MARGINS is scaled by screen density once per process and later instances reuse
	 * the scaled values.
	 */
	static boolean gXMarginsInited;

	static {
		POSITION_RANGES = new Range[RANGE_COUNT];
		float start = 0;
		for (int i = 0; i < RANGE_COUNT; i++) {
			// The bounds are built by repeated addition, so the last upper bound can miss 1 by a
			// rounding error; movingNext falls back to the last slice for any offset beyond it.
			POSITION_RANGES[i] = new Range(start, start + SCALE_INCREMENT);
			start += SCALE_INCREMENT;
		}
	}

	static {
		SCALE_SETTINGS = new Range[RANGE_COUNT];
		SCALE_SETTINGS[0] = new Range(0.4f, 0.8f);
		SCALE_SETTINGS[1] = new Range(0.8f, 1.2f);
		SCALE_SETTINGS[2] = new Range(1.2f, 1.13333f);
		SCALE_SETTINGS[3] = new Range(1.13333f, 1.06666f);
		SCALE_SETTINGS[4] = new Range(1.06666f, 1f);
		SCALE_SETTINGS[5] = new Range(1f, 1f);
		SCALE_SETTINGS[6] = new Range(1f, 1f);
	}

	static {
		ALPHA_SETTINGS = new Range[RANGE_COUNT];
		ALPHA_SETTINGS[0] = new Range(0f, 1f);
		ALPHA_SETTINGS[1] = new Range(1f, 1f);
		ALPHA_SETTINGS[2] = new Range(1f, 1f);
		ALPHA_SETTINGS[3] = new Range(1f, 1f);
		ALPHA_SETTINGS[4] = new Range(1f, 1f);
		ALPHA_SETTINGS[5] = new Range(1f, 0.5f);
		ALPHA_SETTINGS[6] = new Range(0.5f, 0f);
	}

	static {
		X_MARGINS = new Range[RANGE_COUNT];
		// Values are in dp: the arrow starts 30 dp past its edge and slides to 8 dp inside it over
		// the first two sevenths of the swipe.
		X_MARGINS[0] = new Range(-30f, -11f);
		X_MARGINS[1] = new Range(-11f, 8f);
		X_MARGINS[2] = new Range(8f, 8f);
		X_MARGINS[3] = new Range(8f, 8f);
		X_MARGINS[4] = new Range(8f, 8f);
		X_MARGINS[5] = new Range(8f, 8f);
		X_MARGINS[6] = new Range(8f, 8f);
	}

	@Inject
	CardFlowArrowAnimation() {
	}

	public void init(Activity activity) {
		ImageView rightImage = (ImageView) activity.findViewById(R.id.next_arrow);
		rightImage.setBackground(mContainer.getUiTheme().getNextArrowBackgroundDrawable());
		ImageView leftImage = (ImageView) activity.findViewById(R.id.back_arrow);
		leftImage.setBackground(mContainer.getUiTheme().getBackArrowBackgroundDrawable());

		// Alpha 0, scale 1 and margin 0 match the reset state; every ViewSetting setter skips a
		// write equal to its cached value.
		mNextArrow = new ViewSetting(rightImage, 0f, 1f, 0f, true);
		mBackArrow = new ViewSetting(leftImage, 0f, 1f, 0f, false);

		if (!gXMarginsInited) {
			gXMarginsInited = true;
			float density = activity.getResources().getDisplayMetrics().density;
			for (int i = 0; i < RANGE_COUNT; i++) {
				X_MARGINS[i] = new Range(X_MARGINS[i].from * density, X_MARGINS[i].to * density);
			}
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		float positionSum = position + positionOffset;

		if (positionSum == mLastPositionSum) {
			return;
		}

		int direction = positionSum >= mLastPositionSum ? 1 : -1;
		// && binds tighter than ||, so a new direction is taken only when none is set, or when the
		// sign flips on a different page from the recorded one. For example, moving from offset
		// 0.3 back to 0.2 on page 2 keeps animating the next arrow.
		boolean diff = mDirection == null || direction != mDirection && position != mDirectionPos;
		if (diff) {
			if (mDirectionPos != null) {
				resetArrows();
			}
			mDirection = direction;
			mDirectionPos = position;
		}

		if (mDirection == 1) {
			float[] arr = movingNext(positionOffset);
			if (arr == null) return;
			mNextArrow.setScale(arr[0]);
			mNextArrow.setAlpha(arr[1]);
			mNextArrow.setMarginX(arr[2]);
		} else {
			float[] arr = movingBack(positionOffset);
			if (arr == null) return;
			mBackArrow.setScale(arr[0]);
			mBackArrow.setAlpha(arr[1]);
			mBackArrow.setMarginX(arr[2]);
		}

		mLastPositionSum = positionSum;
	}

	public void onPageSelected(int position) {
		mSelectedPosition = position;
	}

	public void onPageScrollStateChanged(int state) {
		// 0: pager scroll state idle
		if (state == 0) {
			// Measures the next swipe's direction from the page that settled.
			mLastPositionSum = mSelectedPosition;
			resetArrows();
		}
	}

	private void resetArrows() {
		mDirection = mDirectionPos = null;
		mNextArrow.setAlpha(0f);
		mNextArrow.setScale(1f);
		mNextArrow.setMarginX(0f);
		mBackArrow.setAlpha(0f);
		mBackArrow.setScale(1f);
		mBackArrow.setMarginX(0f);
	}

	float[] movingNext(float pos) {
		// no offset, nothing to animate
		if (pos == 0) {
			return null;
		}

		// find the delta range for position
		int deltaPos = RANGE_COUNT - 1;
		for (int i = 0; i < RANGE_COUNT; i++) {
			if (pos <= POSITION_RANGES[i].to) {
				deltaPos = i;
				break;
			}
		}

		// linear interpolation within the range: scale, alpha, x margin
		float posNorm = (pos - POSITION_RANGES[deltaPos].from) / SCALE_INCREMENT;
		// Example: pos 0.2 falls in slice 1 (1/7 to 2/7). posNorm is (0.2 − 0.1429) / 0.1429 =
		// 0.4, which gives scale 0.8 + 0.4 × 0.4 = 0.96, alpha 1 and margin −11 + 19 × 0.4 = −3.4
		// dp before density.
		float[] arr = new float[3];
		arr[0] = SCALE_SETTINGS[deltaPos].from + SCALE_SETTINGS[deltaPos].diff * posNorm;
		arr[1] = ALPHA_SETTINGS[deltaPos].from + ALPHA_SETTINGS[deltaPos].diff * posNorm;
		arr[2] = X_MARGINS[deltaPos].from + X_MARGINS[deltaPos].diff * posNorm;
		return arr;
	}

	/**
	 * Offset 0.8 animates the same as 0.2 going forward. Offset 0 maps to 1, so unlike movingNext
	 * it returns values (alpha 0, scale 1) instead of null.
	 */
	float[] movingBack(float pos) {
		// mirror of the next arrow animation
		return movingNext(1f - pos);
	}

	static class Range {
		final float from;
		final float to;
		final float diff;

		public Range(float from, float to) {
			this.from = from;
			this.to = to;
			this.diff = to - from;
		}
	}

	static class ViewSetting {
		final View view;
		float alpha;
		float scale;
		float marginX;
		boolean rightView;

		ViewSetting(View view, float alpha, float scale, float marginX, boolean rightView) {
			this.view = view;
			this.alpha = alpha;
			this.scale = scale;
			this.marginX = marginX;
			this.rightView = rightView;
		}

		void setAlpha(float alpha) {
			if (this.alpha != alpha) {
				this.alpha = alpha;
				view.setAlpha(alpha);
			}
		}

		void setScale(float scale) {
			if (this.scale != scale) {
				view.setScaleX(scale);
				view.setScaleY(scale);
				this.scale = scale;
			}
		}

		/**
		 * Builds new layout params on every change. The arrow is pinned to its parent's right or
		 * left edge and centred vertically, with the margin only on that outer side; the float
		 * margin is truncated to whole pixels.
		 */
		void setMarginX(float marginX) {
			if (this.marginX != marginX) {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(rightView ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.setMargins((int) (rightView ? 0f : marginX), 0, (int) (rightView ? marginX : 0f), 0);
				view.setLayoutParams(params);
				this.marginX = marginX;
			}
		}
	}
}
