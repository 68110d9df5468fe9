/*
 * Opens the stock detail screen for a tapped screening result. It logs the tap with the row
 * position, reads the quote at that position less one, and packs the quote's symbol, name and
 * market into a bundle for StockDetailFragment.
 */
package app.screening.conditions.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.model.Quote;
import app.ui.listeners.StockDetailFragment;

public final class ScreeningItemClickListener implements AdapterView.OnItemClickListener {
    public final ScreeningFragment fragment;

    public  ScreeningItemClickListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The logged label uses the raw list position before the header offset is removed; for
        // example, position 3 gives -stock3List-android.
        fragment.sendClickLog(String.format("-stock%sList-android", new Object[]{Integer.valueOf(position)}), ClickLog.Action.TAP.INSTANCE);
        // The list's first row is not an adapter item
        Quote quote = fragment.adapter.getItem(position - 1);
        // Symbol, name and market go under the keys code, name and exchange, and type is always
        // STOCK, for the detail screen to read.
        String code = quote.symbol;
        String name = quote.name;
        String exchange = quote.market;
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", name);
        bundle.putString("exchange", exchange);
        bundle.putString("type", "STOCK");
        fragment.replaceFragment(StockDetailFragment.newInstance(bundle), false);
    }
}
