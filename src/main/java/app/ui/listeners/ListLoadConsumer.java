/*
 * RxJava consumer for a loaded RemarkList. The remarks are stored in the fragment's mAds, the
 * screen state returns to IDLE, and the next page is requested from the fragment's lastMid.
 */
package app.ui.listeners;

import app.model.RemarkList;

import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

import io.reactivex.rxjava3.functions.Consumer;

public final class ListLoadConsumer implements Consumer {
    public final StockDetailBbsFragment this$0;

    public ListLoadConsumer(StockDetailBbsFragment stockDetailBbsFragment) {
        this.this$0 = stockDetailBbsFragment;
    }

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment fragment = this.this$0;
        RemarkList remarkList = (RemarkList) obj;
        // A result that arrives after the fragment has lost its activity or been removed is
        // dropped, and the fragment's state is left untouched.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.mAds = remarkList.remarks;
            fragment.screenState = YFinListScreenState.IDLE;
            fragment.loadNextPage(fragment.lastMid);
        }
    }
}
