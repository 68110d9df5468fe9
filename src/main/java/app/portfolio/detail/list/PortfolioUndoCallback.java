package app.portfolio.detail.list;

import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;
import app.analytics.pagelog.SettingsStore;

/**
 * Runs when the undo snackbar closes. A timeout commits the pending stock list; any other dismiss
 * only disposes the presenter, and only when fragment.O is set or getActivity() returns null.
 */
public class PortfolioUndoCallback extends Snackbar.Callback {
    public final PortfolioDetailListFragment fragment;
    public final Context context;
    public final PortfolioId.HasValue portfolioId;
    public final PortfolioName.HasValue portfolioName;
    public final ArrayList stocks;

    public PortfolioUndoCallback(PortfolioDetailListFragment fragment, Context context2, PortfolioId.HasValue portfolioId2, PortfolioName.HasValue portfolioName2, ArrayList arrayList) {
        this.fragment = fragment;
        this.context = context2;
        this.portfolioId = portfolioId2;
        this.portfolioName = portfolioName2;
        this.stocks = arrayList;
    }

    @Override
    public void onDismissed(Snackbar obj, int event) {
        // Cleared before any branch, so from now on h7 disposes the presenter itself.
        this.fragment.isLoading = false;
        // 2 is the snackbar's timeout dismiss event
        if (event == 2) {
            Context context2 = this.context;
            PortfolioId.HasValue portfolioId2 = this.portfolioId;
            PortfolioName.HasValue portfolioName2 = this.portfolioName;
            ArrayList arrayList = this.stocks;
            // With no network the pending update is dropped, not retried; only the stored deleted
            // stock is cleared.
            if (!YFinTopActivity.Utils.isNetworkConnected(context2)) {
                SettingsStore.clearPortfolioKeys(context2);
                if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
                    ((PortfolioDetailListPresenter) this.fragment.presenter).dispose();
                    return;
                }
                return;
            }
            // The update runs on its own thread and is not added to the fragment's disposables, so
            // h7 cannot cancel it.
            new Thread(new PortfolioUpdateTask(this.fragment, portfolioId2, portfolioName2, arrayList, context2)).start();
        } else if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
            ((PortfolioDetailListPresenter) this.fragment.presenter).dispose();
        }
    }
}
