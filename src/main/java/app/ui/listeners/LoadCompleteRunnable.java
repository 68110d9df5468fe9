/*
 * Completion action for BbsTopFragment.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Clears isLoggedIn. Progress and preferences are reset only while getActivity() is non-null.
 */
public final class LoadCompleteRunnable implements Action {
    public LoadCompleteRunnable(BbsTopFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BbsTopFragment host = this.host;
        // The flag is cleared before the activity check, so it resets even after the fragment has
        // detached.
        host.isLoggedIn = false;
        if (host.getActivity() != null) {
            host.removeLoadingView(host.rootView);
            // The application context is taken from the activity checked just above.
            host.resetPreferences(host.getActivity().getApplicationContext());
        }
    }

    private final BbsTopFragment host;
}
