/*
 * A ViewPager that sizes its height to its tallest child. onMeasure measures every child with no
 * height limit and pins the height spec to the largest result. It then lets ViewPager measure with
 * that spec and replaces the measured height with the value from measureHeight.
 */
package com.meldalin.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FollowUseWrapHeightViewPager extends ViewPager {
    public FollowUseWrapHeightViewPager(Context context) {
        super(context);
    }

    public FollowUseWrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View lastChild = null;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            lastChild = child;
            // An UNSPECIFIED height lets each child report its natural height rather than the
            // pager's current height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        // With no children, or only zero-height ones, the parent's original height spec passes
        // through unchanged.
        if (maxHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When maxHeight was nonzero the spec is EXACTLY, so this returns maxHeight; for example,
        // children of 120 and 300 pixels give 300.
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, lastChild));
    }
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height of the child
            if (view != null) {
                // Outside EXACTLY, this uses the last child measured, not the tallest, and caps it
                // by any AT_MOST size.
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
}
