/*
 * Consumer that copies the id of a received StockDataResponse into the host's selfUserId.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;

import app.model.StockDataResponse;

public final class StockDataAssignConsumer implements Consumer {
    public StockDataAssignConsumer(BbsCommentDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object stockData) {
        BbsCommentDetailFragment host = this.host;
        StockDataResponse data = (StockDataResponse) stockData;
        Objects.requireNonNull(host);
        // A null response leaves selfUserId as it was instead of clearing it.
        if (data != null) {
            host.selfUserId = data.id;
        }
    }

    private final BbsCommentDetailFragment host;
}
