/*
 * Stores a StockDataResponse's user id on the held CommentAdapter and sets its showMuted flag only
 * when the response status is "3"; a null response leaves the adapter unchanged.
 */
package app.ui.listeners;

import java.util.Objects;

import app.model.StockDataResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class AdDataConsumer implements Consumer {
    public final CommentAdapter fragment;

    public AdDataConsumer(final CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void accept(final Object obj) {
        final CommentAdapter bbsThreadDetailFragment = this.fragment;
        final StockDataResponse stockDataResponse = (StockDataResponse) obj;
        if (stockDataResponse != null) {
            bbsThreadDetailFragment.currentUserId = stockDataResponse.userId;
            // Objects.equals accepts a null status, which gives false.
            bbsThreadDetailFragment.showMuted = Objects.equals(stockDataResponse.status, "3");
        }
    }
}
