package app.ui.listeners;

import java.util.Objects;

import app.model.StockDataResponse;
import k.b.a.d.e_2;

public final class AdDataConsumer implements e_2 {
    public final CommentAdapter fragment;

    public AdDataConsumer(final CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void a(final Object obj) {
        final CommentAdapter bbsThreadDetailFragment = this.fragment;
        final StockDataResponse stockDataResponse = (StockDataResponse) obj;
        // A null response leaves both fields unchanged; showMuted is true only when status is
        // exactly "3", and false when status is null.
        if (stockDataResponse != null) {
            bbsThreadDetailFragment.currentUserId = stockDataResponse.userId;
            bbsThreadDetailFragment.showMuted = Objects.equals(stockDataResponse.status, "3");
        }
    }
}
