/*
 * Sets the label of each tab on the top screen's tab layout. The tab position is mapped through
 * KaiyuSisakuRankingItems.fromIndex, and the ordinal of the resulting constant chooses the text.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TopTabConfigureListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final YFinTopFragment fragment;

    public TopTabConfigureListener(YFinTopFragment yFinTopFragment) {
        this.fragment = yFinTopFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        YFinTopFragment yFinTopFragment = this.fragment;
        YFinTopFragment.Companion companion = YFinTopFragment.Companion;
        Intrinsics.checkNotNullParameter(yFinTopFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        int ordinal = YFinTopFragment.KaiyuSisakuRankingItems.Companion.fromIndex(i).ordinal();
        // Ordinals 0 and 1 each get their own string resource, and any other ordinal leaves the
        // tab text unset. Position 1 gets the second label only when fromIndex(1) has ordinal 1.
        if (ordinal == 0) {
            tab.setText(yFinTopFragment.getString(2131755253));
        } else if (ordinal == 1) {
            tab.setText(yFinTopFragment.getString(2131756502));
        }
    }
}
