/*
 * Forwards a tap on a stock price row to the market adapter's listener as onStockPriceItemClicked,
 * with the view data given when this listener was created.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinTopMarketAdapter;

public
final class StockPriceItemClickListener implements View.OnClickListener {
    public final YFinTopMarketAdapter adapter;
    public final YFinTopContract.StockPriceItemViewData stock;
    public
    StockPriceItemClickListener(final YFinTopMarketAdapter adapter, final YFinTopContract.StockPriceItemViewData stock) {
        super();
        this.adapter = adapter;
        this.stock = stock;
    }
    @Override
    public
    void onClick(final View v) {
        final YFinTopMarketAdapter adapter = this.adapter;
        final YFinTopContract.StockPriceItemViewData stock = this.stock;
        // The adapter's listener is fetched at tap time, so a listener replaced after binding
        // still receives the click.
        adapter.getListener().onStockPriceItemClicked(stock);
    }
}
