package app.bbs.post;

import android.content.Context;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the silent delete is saved: the rows kept for undo (savePortfolioContents) are no
 * longer needed, so both portfolio keys are cleared.
 */
public final class DeleteStocksCompleteAction implements Function0<Unit> {
    public final Context context;
    public final YFinPortfolioDeleteStockFragment fragment;

    public DeleteStocksCompleteAction(Context context, YFinPortfolioDeleteStockFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SettingsStore.clearPortfolioKeys(context);
        return Unit.INSTANCE;
    }
}
