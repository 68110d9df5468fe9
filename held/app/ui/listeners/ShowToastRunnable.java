package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ShowToastRunnable implements Runnable {
    public final BbsThreadDetailFragment fragment;

    @Override
    public final void run() {
        BbsThreadDetailFragment fragment = this.fragment;
        FragmentActivity activity = fragment.q6();
        // With no activity, the list is not refreshed and no toast is shown.
        if (activity != null) {
            fragment.refreshList(false);
            // A length of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, fragment.M6(2131755249), 1).show();
        }
    }

    public ShowToastRunnable(BbsThreadDetailFragment fragment) {
        this.fragment = fragment;
    }
}
