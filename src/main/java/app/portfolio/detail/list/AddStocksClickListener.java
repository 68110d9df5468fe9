/*
 * Handles a tap on the portfolio list's add-stocks button. Below the item limit, it logs the tap
 * and replaces the screen with PortfolioEditFragment. That fragment gets a Bundle holding the
 * portfolio id, name, the full item data and an add-stock flag. At the limit, it instead disables
 * the tapped view and shows a short toast with the limit message. It then posts a
 * RefreshButtonEnabler that re-enables the captured button after a delay read from an integer
 * resource.
 */
package app.portfolio.detail.list;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.bbs.post.PortfolioEditFragment;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * `Add Stocks`ボタンのクリックリスナーです.
 */
public final class AddStocksClickListener implements View.OnClickListener {
    public final PortfolioDetailListFragment fragment;
    public final View button;

    public AddStocksClickListener(PortfolioDetailListFragment fragment, View button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        View button = this.button;
        // The 50-item limit is checked only when getContext() is non-null. With 49 items the add screen
        // opens; with 50 or more it is blocked.
        if (portfolioDetailListFragment.getContext() == null || portfolioDetailListFragment.portfolioItem.getContents().size() < 50) {
            portfolioDetailListFragment.logClick("-addStocksButton-android", ClickLog.Action.TAP.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("portfolio_id", portfolioDetailListFragment.portfolioId);
            bundle.putString("portfolio_name", portfolioDetailListFragment.portfolioName);
            // The whole portfolioItem is stored with putSerializable, so its type has to remain
            // Serializable for this Bundle.
            bundle.putSerializable("portfolio_item_data", portfolioDetailListFragment.portfolioItem);
            bundle.putBoolean("portfolio_add_stock", true);
            portfolioDetailListFragment.replaceFragment(PortfolioEditFragment.newInstance(bundle), false);
            // Returning here means a tap under the limit never reaches the disable, toast and
            // delayed re-enable steps below.
            return;
        }
        view.setEnabled(false);
        // getContext is non-null here because the condition above takes the early branch whenever
        // it is null.
        Toast.makeText(portfolioDetailListFragment.getContext().getApplicationContext(), portfolioDetailListFragment.getResources().getString(R.string.portfolioUpperLimitMessage), 0).show();
        // A Handler built with no Looper uses the current thread's looper, which is the thread
        // delivering the click, so the enabler runs there after the delay.
        new Handler().postDelayed(new RefreshButtonEnabler(button), (long) portfolioDetailListFragment.getResources().getInteger(R.integer.portfolio_message_enable_time));
    }
}
