/*
 * Forwards a click to the ConnectionCheckFragment given at construction by calling its retry
 * method.
 */
package app.assets.connection.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCheckRetryClickListener implements View.OnClickListener {
    public final ConnectionCheckFragment fragment;

    public ConnectionCheckRetryClickListener(ConnectionCheckFragment connectionCheckFragment) {
        this.fragment = connectionCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectionCheckFragment connectionCheckFragment = this.fragment;
        ConnectionCheckFragment.Companion companion = ConnectionCheckFragment.Companion;
        // A null fragment fails here with NullPointerException, so retry is never called on null.
        Intrinsics.checkNotNullParameter(connectionCheckFragment, "this$0");
        connectionCheckFragment.retry();
    }
}
