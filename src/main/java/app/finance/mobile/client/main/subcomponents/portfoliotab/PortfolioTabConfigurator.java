/*
 * Supplies each tab's label when a TabLayoutMediator attaches tabs to the portfolio pager. The tab
 * position is turned into a PortfolioTabItem, and that item's ordinal picks one of two string
 * resources from the fragment.
 */
package app.finance.mobile.client.main.subcomponents.portfoliotab;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;

import kotlin.NoWhenBranchMatchedException;

public final class PortfolioTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
   public final PortfolioTabFragment fragment;

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      PortfolioTabFragment fragment = this.fragment;
      PortfolioTabFragment.Companion companion = PortfolioTabFragment.Companion;
      // Only ordinals 0 and 1 have a label: ordinal 0 takes the else branch below, and ordinal 1
      // takes the inner branch.
      int ordinal = PortfolioTabFragment.PortfolioTabItem.Companion.fromKey(position).ordinal();
      String text;
      if(ordinal != 0) {
         if(ordinal != 1) {
            // Any other ordinal ends here with Kotlin's unmatched-when exception, so a new tab
            // item needs its own label branch here.
            throw new NoWhenBranchMatchedException();
         }

         text = fragment.getString(2131756291);
      } else {
         text = fragment.getString(2131756295);
      }

      tab.setText(text);
   }

   public PortfolioTabConfigurator(PortfolioTabFragment fragment) {
      this.fragment = fragment;
   }
}
