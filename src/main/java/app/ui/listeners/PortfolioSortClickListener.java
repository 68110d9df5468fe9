/*
 * Click on the sort entry of the portfolio bottom sheet. It works through the sheet's listener,
 * which must be the portfolio list fragment. That fragment's page is reset to 1 and
 * YFinPortfolioEditSortFragment is shown in its place, then the tap is logged and the sheet
 * dismissed.
 */
package app.ui.listeners;

import android.view.View;

import app.bbs.post.PortfolioListFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditPortfolioListener;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioSortClickListener implements View.OnClickListener {
    public final YFinEditPortfolioBottomSheetDialogFragment fragment;

    public PortfolioSortClickListener(YFinEditPortfolioBottomSheetDialogFragment yFinEditPortfolioBottomSheetDialogFragment) {
        this.fragment = yFinEditPortfolioBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinEditPortfolioBottomSheetDialogFragment fragment = this.fragment;
        int i = YFinEditPortfolioBottomSheetDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no listener set, nothing changes and UninitializedPropertyAccessException is thrown
        // for mListener; the throw null after it is never reached.
        YFinEditPortfolioListener yFinEditPortfolioListener = fragment.getListener();
        if (yFinEditPortfolioListener != null) {
            // The listener must be a PortfolioListFragment. Any other implementation throws
            // ClassCastException here.
            PortfolioListFragment portfolioFragment = (PortfolioListFragment) yFinEditPortfolioListener;
            // page is reset before the sort fragment is pushed.
            portfolioFragment.page = 1;
            // The fragment switch is requested before dismiss, so the sheet is still attached when
            // the tap log is sent.
            portfolioFragment.replaceFragment(new YFinPortfolioEditSortFragment(), false);
            fragment.sendTapLog("-portfolioSortPanelButton-android");
            fragment.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }
}
