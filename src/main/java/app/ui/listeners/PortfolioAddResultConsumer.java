/*
 * Reacts to a result without reading it, and only while StockDetailBbsFragment still has an
 * activity. It shows a toast formatted with the stock name and removes the loading view. It then
 * drops the stock code from mAds and from the displayed users, and sets the screen state back to
 * IDLE.
 */
package app.ui.listeners;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Collections;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class PortfolioAddResultConsumer implements Consumer {
    public final StockDetailBbsFragment owner;
    public final String stockName;
    public final String stockCode;

    public PortfolioAddResultConsumer(StockDetailBbsFragment owner, String stockName, String stockCode) {
        this.owner = owner;
        this.stockName = stockName;
        this.stockCode = stockCode;
    }

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment owner = this.owner;
        if (owner.getActivity() != null) {
            String message = String.format(owner.getString(2131755650), this.stockName);
            Toast.makeText(owner.getActivity(), message, 1).show();
            owner.removeLoadingView(owner.binding.getRoot());
            // The single stock code is wrapped in one mutable list so that the same list feeds
            // both removeItemsById and hideUsers.
            ArrayList list = new ArrayList<>(Collections.singletonList(this.stockCode));
            YFinTopActivity.Utils.removeItemsById(owner.mAds, list);
            owner.hideUsers(list);
            owner.screenState = YFinListScreenState.IDLE;
        }
    }
}
