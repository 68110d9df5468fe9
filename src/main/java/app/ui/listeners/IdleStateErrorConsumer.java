package app.ui.listeners;

import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class IdleStateErrorConsumer implements k.b.a.d.e_2 {
    public final StockDetailBbsFragment fragment;

    public IdleStateErrorConsumer(StockDetailBbsFragment stockDetailBbsFragment) {
        this.fragment = stockDetailBbsFragment;
    }

    @Override
    public final void a(Object throwable) {
        // Any error returns the screen to IDLE, whatever the throwable is.
        this.fragment.screenState = YFinListScreenState.IDLE;
        this.fragment.refreshViews();
    }
}
