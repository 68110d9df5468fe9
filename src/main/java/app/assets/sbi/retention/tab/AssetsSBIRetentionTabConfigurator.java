/*
 * Sets each retention tab's title for a TabLayoutMediator by mapping the tab position to a
 * RetentionTab and then to a string resource from the fragment.
 */
package app.assets.sbi.retention.tab;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsSBIRetentionTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final AssetsSBIFragment fragment;

    public AssetsSBIRetentionTabConfigurator(AssetsSBIFragment assetsSBIFragment) {
        this.fragment = assetsSBIFragment;
    }

    // Sets the title of the retention tab at the given position.
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String str;
        Fragment assetsSBIFragment = this.fragment;
        AssetsSBIFragment.Companion companion = AssetsSBIFragment.Companion;
        // The fragment is needed for getString, so a null fragment fails here with
        // NullPointerException before any title is set.
        Intrinsics.checkNotNullParameter(assetsSBIFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The position is converted with RetentionTab.Companion.fromKey and then branched on its
        // enum position. Positions 0 and 1 each get their own string, and any other value throws
        // NoWhenBranchMatchedException, leaving the tab text unset.
        int ordinal = AssetsSBIFragment.RetentionTab.Companion.fromKey(i).ordinal();
        if (ordinal == 0) {
            str = assetsSBIFragment.getString(2131756548);
        } else if (ordinal == 1) {
            str = assetsSBIFragment.getString(2131756547);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        tab.setText(str);
    }
}
