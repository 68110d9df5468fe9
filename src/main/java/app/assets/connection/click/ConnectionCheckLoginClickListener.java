/*
 * Handles a click for a ConnectionCheckFragment by starting a token refresh through its login view
 * interface, passing the fragment and 1000.
 */
package app.assets.connection.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCheckLoginClickListener implements View.OnClickListener {
    public final ConnectionCheckFragment fragment;

    public ConnectionCheckLoginClickListener(ConnectionCheckFragment connectionCheckFragment) {
        this.fragment = connectionCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectionCheckFragment connectionCheckFragment = this.fragment;
        ConnectionCheckFragment.Companion companion = ConnectionCheckFragment.Companion;
        Intrinsics.checkNotNullParameter(connectionCheckFragment, "this$0");
        LoginViewInterface loginViewInterface = connectionCheckFragment.loginViewInterface;
        // loginViewInterface has to be assigned before the first click. While it is null, the
        // Kotlin runtime throws UninitializedPropertyAccessException, so the throw null on the
        // following line is not reached and no refresh starts.
        if (loginViewInterface != null) {
            loginViewInterface.startRefreshToken(connectionCheckFragment, 1000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
            throw null;
        }
    }
}
