/*
 * Forwards a click to the AuthorizeFragment given at construction by calling its retry method.
 */
package app.assets.auth.authorize.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeRetryClickListener implements View.OnClickListener {
    public final AuthorizeFragment fragment;

    public AuthorizeRetryClickListener(AuthorizeFragment authorizeFragment) {
        this.fragment = authorizeFragment;
    }

    @Override
    public final void onClick(View view) {
        AuthorizeFragment authorizeFragment = this.fragment;
        AuthorizeFragment.Companion companion = AuthorizeFragment.Companion;
        // If the listener was built with a null fragment, this throws NullPointerException, so
        // retry is never called.
        Intrinsics.checkNotNullParameter(authorizeFragment, "this$0");
        authorizeFragment.retry();
    }
}
