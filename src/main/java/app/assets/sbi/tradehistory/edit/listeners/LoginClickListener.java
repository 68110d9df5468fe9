/*
 * Click handler that asks the edit fragment's loginViewInterface to start a token refresh, passing
 * the fragment itself and the number 1000.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final SbiTradeHistoryEditFragment fragment;

    public LoginClickListener(SbiTradeHistoryEditFragment sbiTradeHistoryEditFragment) {
        this.fragment = sbiTradeHistoryEditFragment;
    }

    public final void onClick(View view) {
        SbiTradeHistoryEditFragment sbiTradeHistoryEditFragment = this.fragment;
        SbiTradeHistoryEditFragment.Companion companion = SbiTradeHistoryEditFragment.Companion;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryEditFragment, "this$0");
        // loginViewInterface is a late-initialized property; if it has not been set before the
        // click, the handler throws UninitializedPropertyAccessException instead of refreshing.
        LoginViewInterface loginViewInterface = sbiTradeHistoryEditFragment.loginViewInterface;
        if (loginViewInterface != null) {
            loginViewInterface.startRefreshToken(sbiTradeHistoryEditFragment, 1000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
            throw null;
        }
    }
}
