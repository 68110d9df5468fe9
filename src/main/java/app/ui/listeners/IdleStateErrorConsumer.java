/*
 * An error handler for a board fragment's stream. On any error it sets the fragment's screen state
 * back to IDLE and redraws the fragment's views.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class IdleStateErrorConsumer implements Consumer {
    public final StockDetailBbsFragment fragment;

    public IdleStateErrorConsumer(StockDetailBbsFragment stockDetailBbsFragment) {
        this.fragment = stockDetailBbsFragment;
    }

    @Override
    public final void accept(Object throwable) {
        // The throwable is ignored. The state is set before refreshViews, so the redraw already
        // sees IDLE.
        this.fragment.screenState = YFinListScreenState.IDLE;
        this.fragment.refreshViews();
    }
}
