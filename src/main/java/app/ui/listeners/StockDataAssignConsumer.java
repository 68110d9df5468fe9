package app.ui.listeners;

import java.util.Objects;

import app.model.StockDataResponse;

/**
 * Stores the id of the received stock data as the fragment's selfUserId.
 */
public final class StockDataAssignConsumer implements k.b.a.d.e_2 {
    public StockDataAssignConsumer(BbsCommentDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void a(Object stockData) {
        BbsCommentDetailFragment host = this.host;
        StockDataResponse data = (StockDataResponse) stockData;
        Objects.requireNonNull(host);
        // A null response leaves selfUserId unchanged.
        if (data != null) {
            host.selfUserId = data.id;
        }
    }

    private final BbsCommentDetailFragment host;
}
