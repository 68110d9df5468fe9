/*
 * Kotlin callback that applies one page of stock search results to the quote widget configure
 * activity. It updates the header count and turns each returned stock into a Details row appended
 * to the activity's list. It then shows or hides the loading view depending on whether more pages
 * exist, refreshes the adapter, advances the page counter and clears the loading flag.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import app.model.Details;
import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResponseHandler implements Function1 {

    public final YFinQuoteWidgetConfigureActivity activity;

    public SearchResponseHandler(final YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object result) {
        final GetSearchStocks.Response response = (GetSearchStocks.Response) result;
        // The header is rewritten only when the total size is a Success; otherwise it keeps its
        // previous text.
        if (response.getStocksData().getTotalSize() instanceof LongEither.Success) {
            // The long total is narrowed to int before formatting, so 250 becomes "250", while
            // values past the int range wrap.
            this.activity.headerText.setText(String.format(this.activity.getString(2131755665), String.valueOf((int) ((LongEither.Success) response.getStocksData().getTotalSize()).getValue())));
        }
        final List<WelnoVan> stocks = response.getStocksData().getStocks();
        final ArrayList<Details> list = new ArrayList<Details>();
        for (final WelnoVan element : stocks) {
            final Details details = new Details();
            if (element.getItemName().getValue() instanceof StringEither.Success) {
                details.iconUrl = ((StringEither.Success) element.getItemName().getValue()).getValue();
            }
            if (element.getShortName().getValue() instanceof StringEither.Success) {
                final String shortName = ((StringEither.Success) element.getShortName().getValue()).getValue();
            }
            // Title and subtitle both hold the stock code, and any field whose source value is not
            // a Success stays unassigned.
            details.title = details.subtitle = element.getCode().getValue();
            if (element.getMarketName().getValue() instanceof StringEither.Success) {
                details.url = ((StringEither.Success) element.getMarketName().getValue()).getValue();
            }
            list.add(details);
        }
        if (!list.isEmpty()) {
            this.activity.stocks.addAll(list);
        }
        this.activity.footerText.setText(this.activity.getString(2131756145));
        // searchDone records whether this was the last page; 0 and 8 are View.VISIBLE and
        // View.GONE.
        if (response.getStocksData().getHasNext()) {
            this.activity.searchDone = false;
            this.activity.loadingView.setVisibility(0);
        }
        else {
            this.activity.searchDone = true;
            this.activity.loadingView.setVisibility(8);
        }
        // The adapter is notified after the list and the flags change, so the redraw shows the
        // appended rows.
        this.activity.stockAdapter.notifyDataSetChanged();
        // Each handled response advances page by one, for example from 1 to 2.
        ++this.activity.page;
        this.activity.loading = false;
        return Unit.INSTANCE;
    }
}
