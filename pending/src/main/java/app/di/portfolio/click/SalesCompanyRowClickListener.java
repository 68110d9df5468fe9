/*
 * Handles a tap on a fund sales company table row: if the row has a link, it works out the row's
 * position among only the table rows of the owning adapter and passes the row data with that
 * position to the adapter's onClickItemSalesCompanyLink callback.
 */
package app.di.portfolio.click;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract;
import jp.co.weltalin.android.finance.presentation.ui.adapter.StockDetailFundSalesCompanyAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public
final class SalesCompanyRowClickListener implements View.OnClickListener {
    public final StockDetailFundSalesCompanyAdapter.SalesCompanyTableContentViewHolder holder;
    public final StockDetailFundSalesCompanyContract.FundSalesCompanyViewData viewData;
    public final StockDetailFundSalesCompanyAdapter adapter;
    public
    SalesCompanyRowClickListener(final StockDetailFundSalesCompanyAdapter.SalesCompanyTableContentViewHolder holder, final StockDetailFundSalesCompanyContract.FundSalesCompanyViewData viewData, final StockDetailFundSalesCompanyAdapter adapter) {
        super();
        this.holder = holder;
        this.viewData = viewData;
        this.adapter = adapter;
    }
    @Override
    public
    void onClick(final View v) {
        final StockDetailFundSalesCompanyAdapter.SalesCompanyTableContentViewHolder holder = this.holder;
        final StockDetailFundSalesCompanyContract.FundSalesCompanyViewData viewData = this.viewData;
        final StockDetailFundSalesCompanyAdapter adapter = this.adapter;
        // Rows without a link ignore taps, so the callback never fires for them.
        if (holder.hasLink(viewData) == false) {
            return;
        }
        final Function2<StockDetailFundSalesCompanyContract.FundSalesCompanyViewData, Integer, Unit> listener = adapter.onClickItemSalesCompanyLink;
        // Non-table entries are dropped first, so the position counts only
        // SalesCompanyTableContent rows; for contents [header, rowA, rowB] with holder.i() at 2,
        // the filtered list is [rowA, rowB] and 1 is reported.
        final Iterable contents = holder.owner.contents;
        final ArrayList tableContents = new ArrayList();
        for (final Object obj : contents) {
            final Object it = obj;
            if (it instanceof StockDetailFundSalesCompanyAdapter.Content.SalesCompanyTableContent) {
                tableContents.add(obj);
            }
        }
        // Position of this row among the table rows, or -1 if it is not one of them
        final StockDetailFundSalesCompanyAdapter owner = holder.owner;
        final Iterator iterator = tableContents.iterator();
        int indexOf = 0;
        while (true) {
            if (iterator.hasNext() == false) {
                indexOf = -1;
                break;
            }
            final Object next = iterator.next();
            final StockDetailFundSalesCompanyAdapter.Content content = (StockDetailFundSalesCompanyAdapter.Content) next;
            boolean b;
            // Matching is by reference with ==, not equals, so only the exact object at holder.i()
            // in owner.contents counts; that lookup is repeated on each pass.
            if (content == owner.contents.get(holder.i())) {
                b = true;
            }
            else {
                b = false;
            }
            if (b != false) {
                break;
            }
            ++indexOf;
        }
        // When no table row matched, -1 is passed on, so the callback must accept it.
        listener.invoke(viewData, indexOf);
    }
}
