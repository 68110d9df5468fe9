package app.ui.listeners;

import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public
final class ErrorCallback implements k.b.a.d.e_2 {
    public final StockDetailBbsFragment fragment;
    public
    ErrorCallback(final StockDetailBbsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void a(final Object obj) {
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
