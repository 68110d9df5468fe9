/*
 * Opens a broker selection dialog for the stock shown on the overview screen. First it passes the
 * fragment, the captured stock data and the button's log key to AppHelpers.updateOverview. Then,
 * when the fragment is attached to an activity, it builds the dialog with the stock code and the
 * fragment's stock type as arguments. It shows the dialog through the activity's support fragment
 * manager.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

import app.bbs.post.BrokerSelectDialog;
import app.util.AppHelpers;

public final class StockAppClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public StockAppClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        AppHelpers.updateOverview(this.fragment, "this$0", this.stocksViewData, "$stocksViewData", "-stockAPPButton-android");
        Code code = this.stocksViewData.getCode();
        FragmentActivity activity = this.fragment.getActivity();
        // When getActivity() returns null, no dialog is shown and the tap only produces the log.
        if (activity != null) {
            String stockCode = code.getValue();
            // The stock type is read from the fragment at tap time, not from the captured view
            // data.
            String stockType = this.fragment.stockType;
            BrokerSelectDialog dialog = new BrokerSelectDialog();
            Bundle bundle = new Bundle();
            bundle.putString("stock_code", stockCode);
            bundle.putString("stock_type", stockType);
            dialog.setArguments(bundle);
            dialog.h8(true);
            dialog.j8(activity.getSupportFragmentManager(), "");
        }
    }
}
