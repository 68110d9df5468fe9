/*
 * Tab configuration strategy that titles each tab with the label at the same position in the
 * holder's labels list.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public TabConfigurator(StockDetailFragment.TabItems adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        StockDetailFragment.TabItems adapterHolder = this.adapterHolder;
        // labels needs an entry for every tab position. A shorter list throws when the mediator
        // configures a position that has no entry.
        tab.setText(adapterHolder.labels.get(position));
    }

    private final StockDetailFragment.TabItems adapterHolder;
}
