/*
 * Handles a click for a RetentionListFragment by starting a token refresh through the fragment's
 * loginView, passing the fragment and 1000.
 */
package app.assets.sbi.retention.list.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionListLoginClickListener implements View.OnClickListener {
    public final RetentionListFragment fragment;

    public RetentionListLoginClickListener(RetentionListFragment retentionListFragment) {
        this.fragment = retentionListFragment;
    }

    @Override
    public final void onClick(View view) {
        RetentionListFragment retentionListFragment = this.fragment;
        RetentionListFragment.Companion companion = RetentionListFragment.Companion;
        Intrinsics.checkNotNullParameter(retentionListFragment, "this$0");
        LoginViewInterface loginViewInterface = retentionListFragment.loginView;
        // loginView must be set before any click. If it is null, the runtime throws
        // UninitializedPropertyAccessException, whose message uses the name loginViewInterface
        // rather than loginView.
        if (loginViewInterface != null) {
            loginViewInterface.startRefreshToken(retentionListFragment, 1000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
            throw null;
        }
    }
}
