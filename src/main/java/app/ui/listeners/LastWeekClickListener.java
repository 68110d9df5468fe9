/*
 * Click listener that logs a tap for the last-week button and then moves the fragment's ViewPager
 * back one page.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LastWeekClickListener implements View.OnClickListener {
    public final PagerFragment2 fragment;

    public LastWeekClickListener(final PagerFragment2 economicCalendarFragment) {
        this.fragment = economicCalendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        PagerFragment2 economicCalendarFragment = this.fragment;
        economicCalendarFragment.logMenuClick("-lastweekButton-android", ClickLog.Action.TAP.INSTANCE);
        final ViewPager weekPager = economicCalendarFragment.mPager;
        // On page 0 this asks for item -1, which ViewPager clamps, so the pager stays on the first
        // page.
        weekPager.setCurrentItem(weekPager.getCurrentItem() - 1);
    }
}
