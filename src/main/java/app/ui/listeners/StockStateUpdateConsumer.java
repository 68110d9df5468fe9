/*
 * Consumer that applies a received StockDataResponse to the board fragment. It stores the id as
 * searchKey, sets visibleMuted from the status, and puts the screen state back to IDLE.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;

import app.model.StockDataResponse;

import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class StockStateUpdateConsumer implements Consumer {
    public StockStateUpdateConsumer(StockDetailBbsFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object stockData) {
        StockDetailBbsFragment host = this.host;
        StockDataResponse data = (StockDataResponse) stockData;
        Objects.requireNonNull(host);
        // Nothing changes when data is null or getContext() is null.
        if (data != null && host.getContext() != null) {
            host.searchKey = data.id;
            // visibleMuted is true only for the exact status string 3. Any other value, including
            // null, gives false.
            host.visibleMuted = Objects.equals(data.status, "3");
            host.screenState = YFinListScreenState.IDLE;
        }
    }

    private final StockDetailBbsFragment host;
}
