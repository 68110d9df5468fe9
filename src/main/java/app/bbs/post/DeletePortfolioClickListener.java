/*
 * On a click, clears the stored search keyword for the given context. It then asks the portfolio
 * list, registered as the delete fragment's static edit listener, to refresh its items.
 */
package app.bbs.post;

import android.content.Context;
import android.view.View;

import app.analytics.pagelog.SettingsStore;
import kotlin.jvm.internal.Intrinsics;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.listener.YFinPortfolioEditDeleteListener;

public final class DeletePortfolioClickListener implements View.OnClickListener {
    public final Context context;

    public DeletePortfolioClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        YFinPortfolioEditDeleteFragment.Companion companion = YFinPortfolioEditDeleteFragment.Companion;
        SettingsStore.clearSearchKeyword(context);
        YFinPortfolioEditDeleteListener editListener = YFinPortfolioEditDeleteFragment.editListener;
        // The listener is a late-initialised static and must be a PortfolioListFragment. If it was
        // never set, UninitializedPropertyAccessException is thrown after the keyword has already
        // been cleared.
        if (editListener != null) {
            ((PortfolioListFragment) editListener).refreshItems();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEditListener");
            throw null;
        }
    }
}
