/*
 * Gives each tab of a TabLayoutMediator its title. The pager position is mapped through
 * ScreeningViewPagerItems.fromPosition, and the item's ordinal selects one of two string resources
 * read from the top fragment.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

import kotlin.NoWhenBranchMatchedException;

public final class ScreeningTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final YFinTopFragment fragment;

    public ScreeningTabConfigurator(YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        YFinTopFragment fragment = this.fragment;
        YFinTopFragment.Companion companion = YFinTopFragment.Companion;
        // Ordinal 0 is the stock screening tab and 1 the fund screening tab. Any other item throws.
        int i = YFinTopFragment.ScreeningViewPagerItems.Companion.fromPosition(position).ordinal();
        String title;
        if (i == 0) {
            // Ordinal 0 takes the screening button text and ordinal 1 the my-screening button
            // text, so the tab titles follow the item order.
            title = fragment.getString(R.string.yfin_menutop_fundscreening_screening_btn);
        } else if (i == 1) {
            title = fragment.getString(R.string.yfin_menutop_fundscreening_my_screening_btn);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The mediator calls this once for each tab it creates, with that tab's pager position.
        tab.setText(title);
    }
}
