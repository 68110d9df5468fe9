/*
 * Handles a long press on a stock row: it opens the edit bottom sheet for that holding, passing
 * the portfolio name, id and content data, then logs a long-tap click naming the pressed list
 * position.
 */
package app.portfolio.detail.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;

public final class StockLongClickListener implements AdapterView.OnItemLongClickListener {
    public final PortfolioDetailListFragment fragment;

    public StockLongClickListener(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // The list header takes position 0, so adapter items start one position later.
            YFinGetPortfolioContentData content = (YFinGetPortfolioContentData) this.fragment.stockAdapter.getItem(position - 1);
            // With no content at that index the dialog is skipped, but the click is still logged.
            if (content != null) {
                Bundle bundle = new Bundle();
                bundle.putString("portfolio_name", this.fragment.portfolioName);
                bundle.putString("portfolio_id", this.fragment.portfolioId);
                bundle.putSerializable("portfolio_content_data", content);
                // The fragment is passed as the dialog's edit listener, along with the adapter
                // index rather than the list position.
                YFinEditStockPortfolioBottomDialogFragment dialogFragment = new YFinEditStockPortfolioBottomDialogFragment(this.fragment, position - 1);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(activity.getSupportFragmentManager(), null);
            }
            // Uses the raw list position, so the first stock (position 1) logs
            // "-stocks1List-android".
            this.fragment.logClick(String.format("-stocks%sList-android", new Object[]{Integer.valueOf(position)}), ClickLog.Action.LONGTAP.INSTANCE);
        }
        return true;
    }
}
