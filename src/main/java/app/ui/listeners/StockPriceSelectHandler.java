/*
 * Selection callback for a recently browsed stock row. It builds arguments from the stock's code,
 * name and market name, replaces the screen with a new StockDetailFragment, logs a tap labelled
 * with the code, and returns Unit.
 */
package app.ui.listeners;

import android.os.Bundle;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StockPriceSelectHandler implements Function1 {
    public StockPriceSelectHandler(RecentlyBrowsedFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        RecentlyBrowsedFragment host = this.host;
        YFinStockPriceItemData stockItemData = (YFinStockPriceItemData) arg;
        Objects.requireNonNull(host);
        // A null item does nothing: there is no navigation and no log.
        if (stockItemData != null) {
            Bundle args = new Bundle();
            // These keys match what BaseStockFragment.onCreate reads. No type key is set, so
            // stockType there becomes null.
            args.putString("code", stockItemData.getCode());
            args.putString("name", stockItemData.getName());
            args.putString("exchange", stockItemData.getMarketName());
            host.replaceFragment(StockDetailFragment.newInstance(args), false);
            // For code 1234, the label is -stock1234List-android.
            host.logButtonClick(String.format("-stock%sList-android", stockItemData.getCode()));
        }
        return Unit.INSTANCE;
    }

    private final RecentlyBrowsedFragment host;
}
