/*
 * Click handler for one item in the top screening module. It sends the item's view data and its
 * bind-time index to the adapter's onClickItem callback.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.TopScreeningModuleAdapter;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;

import kotlin.jvm.internal.Intrinsics;

public final class TopScreeningClickListener implements View.OnClickListener {
    public final TopScreeningModuleAdapter adapter;
    public final YFinTopContract.ITopScreeningViewData viewData;
    public final int position;
    @Override
    public final void onClick(View view) {
        TopScreeningModuleAdapter topScreeningModuleAdapter = adapter;

        YFinTopContract.ITopScreeningViewData topScreeningViewData = viewData;
        int index = position;

        Intrinsics.checkNotNullParameter(topScreeningModuleAdapter, "this$0");
        Intrinsics.checkNotNullParameter(topScreeningViewData, "$viewData");
        // onClickItem is read from the adapter field on each click. Both arguments come from the
        // constructor, not from the clicked view.
        topScreeningModuleAdapter.onClickItem.invoke(topScreeningViewData, index);
    }
    /**
     * viewData must be non-null by click time; the index is not checked, so any int value is
     * forwarded as is.
     */
    public TopScreeningClickListener(TopScreeningModuleAdapter topScreeningModuleAdapter, YFinTopContract.ITopScreeningViewData viewData, int index) {
        this.adapter = topScreeningModuleAdapter;
        this.viewData = viewData;
        this.position = index;
    }
}
