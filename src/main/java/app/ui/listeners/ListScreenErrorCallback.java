/*
 * Handles a failed load of more items on the stock detail list; the error value itself is not
 * read. When the fragment is still attached to an activity, it clears the loading-more flag and
 * records 0 as the ins tracking value. It then sends a page log with that tracking map and the
 * navigation list. Finally it hides the footer spinner and sets the screen state back to idle.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

import app.analytics.pagelog.PageLogHelper;

public final class ListScreenErrorCallback implements Consumer {
    public final StockDetailBbsFragment fragment;

    public ListScreenErrorCallback(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment fragment = this.fragment;
        // When getActivity() returns null, loadingMore and screenState stay as they were.
        if (fragment.getActivity() != null) {
            fragment.loadingMore = false;
            fragment.trackingParams.put("ins", "0");
            PageLogHelper.sendLogWithIndex(fragment.getActivity().getApplicationContext(), fragment.tag, fragment.trackingParams, "", fragment.naviList, fragment.getStockLogType());
            fragment.adapter.setFooterLoading(false);
            fragment.screenState = YFinListScreenState.IDLE;
        }
    }
}
