/*
 * Opens the portfolio sort menu. Each click builds a new popup anchored to the header's sort
 * button and tells the adapter's sortClickListener about the click. It then fills the popup from a
 * menu resource, wires the popup's items to SortMenuItemClickListener and shows it.
 */
package app.di.portfolio.click;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SortButtonClickListener implements View.OnClickListener {

    public final PortfolioChartAdapter.HeaderViewHolder viewHolder;
    public final PortfolioChartAdapter adapter;

    @Override
    public final void onClick(View v) {
        PortfolioChartAdapter.HeaderViewHolder viewHolder = this.viewHolder;
        PortfolioChartAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // The popup is anchored to the sort button inside this header row, so it opens next to
        // that button.
        PopupMenu menu = new PopupMenu(viewHolder.itemView.getContext(),
                (ImageButton) viewHolder.itemView.findViewById(R.id.buttonSortPortfolio));
        // sortClickListener hears of the click before the menu is inflated or shown, so it runs
        // even if the popup never appears.
        adapter.sortClickListener.onClick();
        menu.getMenuInflater().inflate(2131558409, menu.getMenu());
        // Each popup gets a fresh item listener bound to the same adapter, so the chosen sort goes
        // out through onSortTypeSelected.
        menu.setOnMenuItemClickListener(new SortMenuItemClickListener(adapter));
        menu.show();
    }

    public SortButtonClickListener(PortfolioChartAdapter.HeaderViewHolder headerViewHolder, PortfolioChartAdapter portfolioChartAdapter) {
        this.viewHolder = headerViewHolder;
        this.adapter = portfolioChartAdapter;
    }
}
