/*
 * Handles a click for an AuthorizeFragment by dismissing loading on its host when that host is a
 * MainActivity. In any other case, including a detached fragment, the click does nothing.
 */
package app.assets.auth.authorize.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeCloseClickListener implements View.OnClickListener {
    public final AuthorizeFragment fragment;

    public AuthorizeCloseClickListener(AuthorizeFragment authorizeFragment) {
        this.fragment = authorizeFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment authorizeFragment = this.fragment;
        AuthorizeFragment.Companion companion = AuthorizeFragment.Companion;
        Intrinsics.checkNotNullParameter(authorizeFragment, "this$0");
        FragmentActivity activity = authorizeFragment.getActivity();
        // getActivity() is null for a detached fragment, and instanceof is false for null, so that
        // case falls through without an error.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dismissLoading();
        }
    }
}
