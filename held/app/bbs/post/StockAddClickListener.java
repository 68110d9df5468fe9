/*
 * Passes a tap on the add-stock button, with the tapped view, to the portfolio edit fragment's
 * addStock, and then sends that button's click log.
 */
package app.bbs.post;

import android.view.View;

public final class StockAddClickListener implements View.OnClickListener {
    public final PortfolioEditFragment host;

    public StockAddClickListener(PortfolioEditFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PortfolioEditFragment host = this.host;
        host.addStock(view);
        host.sendClickLog("-stockAddButton-android");
    }
}
