package app.bbs.post;

import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioPresenter;
import kotlin.Unit;

/**
 * Finishes a portfolio deletion from the list once its undo snackbar times out: the portfolio is
 * removed, the pending id is cleared and the list, while attached, loads again. Other dismissals leave it pending,
 * as the edit screen's delete does.
 */
public final class PortfolioDeleteSnackbarCallback extends Snackbar.Callback {
    public final PortfolioListFragment fragment;
    public final YFinGetPortfolioItemData itemData;
    public final Context context;

    public PortfolioDeleteSnackbarCallback(PortfolioListFragment fragment, YFinGetPortfolioItemData itemData, Context context) {
        this.fragment = fragment;
        this.itemData = itemData;
        this.context = context;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        if (event != DISMISS_EVENT_TIMEOUT) {
            return;
        }
        fragment.isEditing = false;
        ((PortfolioPresenter) fragment.presenter).removePortfolio(new PortfolioId.HasValue(itemData.getName()), () -> {
            SettingsStore.clearSearchKeyword(context);
            fragment.page = 1;
            if (fragment.getActivity() != null) {
                fragment.loadPortfolio();
            }
            return Unit.INSTANCE;
        });
    }
}
