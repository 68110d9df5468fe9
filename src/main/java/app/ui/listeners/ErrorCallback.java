package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public
final class ErrorCallback implements Consumer {
    public final StockDetailBbsFragment fragment;
    public
    ErrorCallback(final StockDetailBbsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void accept(final Object obj) {
        final StockDetailBbsFragment fragment = this.fragment;
        // When getContext() returns null, nothing is reset. The incoming obj is ignored in both cases.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.loadingAds = false;
        fragment.screenState = YFinListScreenState.IDLE;
        fragment.adapter.setFooterLoading(false);
    }
}
