/*
 * Handles clicks on the next-week button. It logs a tap and moves the host's pager one page
 * forward.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class NextWeekClickListener implements View.OnClickListener {
    public NextWeekClickListener(PagerFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PagerFragment2 host = this.host;
        Objects.requireNonNull(host);
        host.logMenuClick("-nextweekButton-android", ClickLog.Action.TAP.INSTANCE);
        ViewPager viewPager = host.mPager;
        // The index is not checked here. From page 2 this requests page 3, and any upper bound is
        // left to ViewPager.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    private final PagerFragment2 host;
}
