package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LastWeekClickListener implements View.OnClickListener {
    public final EconomicCalendarFragment fragment;

    public LastWeekClickListener(final EconomicCalendarFragment economicCalendarFragment) {
        this.fragment = economicCalendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        EconomicCalendarFragment economicCalendarFragment = this.fragment;
        economicCalendarFragment.logMenuClick("-lastweekButton-android", ClickLog.Action.TAP.instance);
        final ViewPager weekPager = economicCalendarFragment.weekPager;
        // Moves one page back; on the first page this asks for -1, which ViewPager clamps to page
        // 0.
        weekPager.setCurrentItem(weekPager.getCurrentItem() - 1);
    }
}
