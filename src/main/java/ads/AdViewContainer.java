/*
 * Measures and places one ad view: onMeasure sizes the first child if it is present and not GONE,
 * otherwise it uses getAdSize, and onLayout centers that child. Only child index 0 is measured or
 * laid out.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import n4.c;
import n4.f_2;

public final class AdViewContainer extends ViewGroup {
	@Override
	public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		final View child = this.getChildAt(0);
		if (child != null && child.getVisibility() != View.GONE) {
			final int width = child.getMeasuredWidth();
			final int height = child.getMeasuredHeight();
			// Center the child inside this view
			final int childLeft = (right - left - width) / 2;
			final int childTop = (bottom - top - height) / 2;
			child.layout(childLeft, childTop, childLeft + width, childTop + height);
		}
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final View child = this.getChildAt(0);
		int width = 0;
		int height;
		if (child != null && child.getVisibility() != View.GONE) {
			this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
			width = child.getMeasuredWidth();
			height = child.getMeasuredHeight();
		}
		else {
			// Without a visible child, fall back to the ad size
			f_2 adSize = null;
			try {
				adSize = this.getAdSize();
			}
			catch (NullPointerException ex) {
				r4.a.s2("Unable to retrieve ad size.", ex);
			}
			if (adSize != null) {
				final Context context = this.getContext();
				width = adSize.b(context);
				height = adSize.a(context);
			}
			else {
				height = 0;
			}
		}
		// The minimums apply before resolveSize. A 320 px width under an AT_MOST 300 spec resolves
		// to 300.
		width = Math.max(width, this.getSuggestedMinimumWidth());
		height = Math.max(height, this.getSuggestedMinimumHeight());
		this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
	}

	public final c getAdListener() {
		throw null;
	}

	public final f_2 getAdSize() {
		throw null;
	}

	public final String getAdUnitId() {
		throw null;
	}

	public final void setAdListener(final c c) {
		throw null;
	}

	public final void setAdSize(final f_2 f_2) {
		throw null;
	}

	public final void setAdUnitId(final String s) {
		throw null;
	}

	protected AdViewContainer() {
		super(null);
	}
}
