/*
 * Handles a failed board load by clearing the owner fragment's loading flag, setting its screen
 * state to idle, marking it as having no results and showing the empty layout with a retry-later
 * message.
 */
package app.ui.listeners;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class LoadErrorConsumer implements Consumer {

    public final StockDetailBbsFragment owner;

    /**
     * インスタンスをセットします。
     * ローディングエラー時の処理を定義します。
     * */
    public LoadErrorConsumer(final StockDetailBbsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        final StockDetailBbsFragment owner = this.owner;
        final Throwable throwable = (Throwable)obj;

        owner.loadingHot = false;
        owner.screenState = YFinListScreenState.IDLE;
        owner.noResults = true;
        // The empty layout is shown on every error, whatever the throwable is.
        owner.emptyLayout.setVisibility(View.VISIBLE);
        owner.emptyText.setText(R.string.bbs_wait_retry_later);
    }

}
