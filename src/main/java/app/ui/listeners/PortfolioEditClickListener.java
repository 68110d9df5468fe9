/*
 * Click on the edit entry of the portfolio bottom sheet. It reads the portfolio item held by the
 * captured reference and opens a PortfolioNameFragment for it through the sheet's listener
 * fragment. It then logs the tap and dismisses the sheet.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioNameFragment;
import app.di.subcomponents.MainContentFragment;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditPortfolioListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PortfolioEditClickListener implements View.OnClickListener {
    public final YFinEditPortfolioBottomSheetDialogFragment fragment;
    /**
     * A Kotlin Ref holder shared with the code that built this listener. Its element is read at
     * click time, so an assignment made later is still seen.
     */
    public final Ref.ObjectRef portfolioItemData;

    public PortfolioEditClickListener(YFinEditPortfolioBottomSheetDialogFragment yFinEditPortfolioBottomSheetDialogFragment, Ref.ObjectRef objectRef) {
        this.fragment = yFinEditPortfolioBottomSheetDialogFragment;
        this.portfolioItemData = objectRef;
    }

    @Override
    public final void onClick(View view) {
        YFinEditPortfolioBottomSheetDialogFragment fragment = this.fragment;
        Ref.ObjectRef objectRef = this.portfolioItemData;
        int i = YFinEditPortfolioBottomSheetDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$portfolioItemData");
        // With no listener set, nothing is opened or logged, and
        // UninitializedPropertyAccessException is thrown for mListener.
        YFinEditPortfolioListener yFinEditPortfolioListener = fragment.getListener();
        if (yFinEditPortfolioListener != null) {
            YFinGetPortfolioItemData yFinGetPortfolioItemData = (YFinGetPortfolioItemData) objectRef.element;
            // The listener must be a PortfolioListFragment, otherwise the cast throws
            // ClassCastException.
            MainContentFragment portfolioFragment = (PortfolioListFragment) yFinEditPortfolioListener;
            Bundle bundle = new Bundle();
            // portfolio_name is filled from getCurrency and portfolio_id from getName. A null
            // element throws NullPointerException here, before any navigation.
            bundle.putString("portfolio_name", yFinGetPortfolioItemData.getCurrency());
            bundle.putString("portfolio_id", yFinGetPortfolioItemData.getName());
            PortfolioNameFragment portfolioNameFragment = new PortfolioNameFragment();
            portfolioNameFragment.setArguments(bundle);
            // Navigation goes through the list fragment, not the sheet. The sheet is dismissed
            // only after the new screen is requested and the tap is logged.
            portfolioFragment.replaceFragment(portfolioNameFragment, false);
            fragment.sendTapLog("-portfolioEditPanelButton-android");
            fragment.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }
}
