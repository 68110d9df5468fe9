/*
 * Turns a tap into a view intent for a fixed URI after logging the click. When the action type is
 * 1 and the user is not logged in, it starts the login flow instead and opens nothing.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class UriClickListener implements View.OnClickListener {

    public final YFinTopFragment fragment;
    public final int actionType;
    public final String uri;

    public UriClickListener(YFinTopFragment fragment, int actionType, String uri) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.uri = uri;
    }

    @Override
    public final void onClick(View v) {
        YFinTopFragment fragment = this.fragment;
        int actionType = this.actionType;
        String uri = this.uri;
        fragment.logClick("editinfo", "editinfo", "0");
        // Only action type 1 is gated on login; every other value goes straight to the intent
        // whatever the session state.
        if (actionType == 1 && !fragment.getLoginRepository().isLoggedIn()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Login needs an activity, so a detached fragment returns without logging in and
                // without opening the URI.
                fragment.getLoginRepository().login(activity);
                return;
            }
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
        // A missing handler for the URI, or a NullPointerException thrown while starting, is
        // caught and ignored, so the tap then does nothing visible.
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException | NullPointerException ignored) {
        }
    }
}
