/*
 * Runnable that acts only while the fragment still has an activity. It then refreshes the list
 * with refreshList(false) and shows a long toast from a string resource.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ShowToastRunnable implements Runnable {
    public final CommentAdapter fragment;

    @Override
    public final void run() {
        CommentAdapter fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.refreshList(false);
            Toast.makeText(activity, fragment.getString(2131755249), 1).show();
        }
    }

    public ShowToastRunnable(CommentAdapter fragment) {
        this.fragment = fragment;
    }
}
