/*
 * Handles a click for an AuthorizeFragment by starting a token refresh through the fragment's
 * login view interface, passing the fragment and 1000 as arguments.
 */
package app.assets.auth.authorize.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeLoginClickListener implements View.OnClickListener {
    public final AuthorizeFragment fragment;

    public AuthorizeLoginClickListener(AuthorizeFragment authorizeFragment) {
        this.fragment = authorizeFragment;
    }

    @Override
    public final void onClick(View view) {
        AuthorizeFragment authorizeFragment = this.fragment;
        AuthorizeFragment.Companion companion = AuthorizeFragment.Companion;
        Intrinsics.checkNotNullParameter(authorizeFragment, "this$0");
        LoginViewInterface loginViewInterface = authorizeFragment.loginViewInterface;
        // loginViewInterface must be assigned before any click. If it is still null, the Kotlin
        // runtime throws UninitializedPropertyAccessException, so the throw on the following line
        // is never reached.
        if (loginViewInterface != null) {
            loginViewInterface.startRefreshToken(authorizeFragment, 1000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
            throw null;
        }
    }
}
