/*
 * A ViewPager that sizes its height to the tallest child it has measured and can have swiping
 * switched off. onMeasure keeps a running maximum in maxChildHeight and then measures the pager
 * again at exactly that height. setHeight replaces the stored maximum. While pagingEnabled is
 * false, touches never reach the pager's own handling, and up or cancel events are turned into a
 * click instead.
 */
package jp.co.weltalin.android.finance.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高さをホルダーに合わせるViewPager.<br/>
 */
public class WrapContentHeightViewPager extends ViewPager {

    /**
     * Tallest child height seen so far, in pixels. onMeasure only ever raises it, so the pager
     * never shrinks on its own: children of 120 and 300 give 300, and a later 200 leaves it at
     * 300.
     */
    public int maxChildHeight = 0;

    public boolean pagingEnabled = true;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each child report its natural height instead of being clamped by
            // the parent's height spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h =  child.getMeasuredHeight();
            if (h > maxChildHeight) {
                maxChildHeight = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        // The second pass uses EXACTLY, so the pager and its pages take the maximum height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Because onMeasure only raises the value, the height set here acts as a floor. For example,
     * setHeight(0) followed by children of 150 measures to 150.
     */
    public void setHeight(int height) {
        maxChildHeight = height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // With no pages while at the first item, touches are neither intercepted nor consumed.
        if ((getCurrentItem() == 0) && (getChildCount() == 0)) {
            return false;
        }

        // When paging is off, returning false leaves touches to the child views.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if ((getCurrentItem() == 0) && (getChildCount() == 0)) {
            return false;
        }

        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }

        // With paging off, both up and cancel fire performClick. The method still returns false,
        // so the event is not consumed.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            performClick();
        }
        return false;

    }

    @Override
    public boolean performClick() {
        // Returns true whatever the superclass result was.
        super.performClick();
        return true;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
