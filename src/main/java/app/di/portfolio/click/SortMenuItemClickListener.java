/*
 * Maps a chosen sort-menu item to a PortfolioChart.SortType and passes that type to the adapter's
 * onSortTypeSelected function. Six item ids each select one sort type. Any other id leaves the
 * type at DEFAULT, so the function is called on every menu click.
 */
package app.di.portfolio.click;

import android.view.MenuItem;
import android.widget.PopupMenu;

import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart;
import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final PortfolioChartAdapter adapter;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PortfolioChartAdapter adapter = this.adapter;
        // DEFAULT is set before the switch so that an id with no matching case still yields a
        // value. For example, an unknown id reaches invoke with DEFAULT.
        PortfolioChart.SortType type = PortfolioChart.SortType.DEFAULT;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<PortfolioChart.SortType, Unit> onSortTypeSelected = adapter.onSortTypeSelected;
        // The ids come in pairs: code ascending and descending, price decrease and increase,
        // profit ascending and descending.
        switch (item.getItemId()) {
            case 2131298082:
                type = PortfolioChart.SortType.CODE_ASCENDING;
                break;
            case 2131298083:
                type = PortfolioChart.SortType.CODE_DESCENDING;
                break;
            case 2131298084:
                type = PortfolioChart.SortType.PRICE_DECREASE;
                break;
            case 2131298085:
                type = PortfolioChart.SortType.PRICE_INCREASE;
                break;
            case 2131298087:
                type = PortfolioChart.SortType.PROFIT_ASCENDING;
                break;
            case 2131298088:
                type = PortfolioChart.SortType.PROFIT_DESCENDING;
                break;
            default:
                break;
        }
        onSortTypeSelected.invoke(type);
        // Returning false tells PopupMenu the click was not consumed. The sort type has already
        // been passed on either way.
        return false;
    }

    public SortMenuItemClickListener(PortfolioChartAdapter portfolioChartAdapter) {
        this.adapter = portfolioChartAdapter;
    }
}
