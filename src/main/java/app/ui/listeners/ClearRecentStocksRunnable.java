/*
 * Reloads a comment detail screen from scratch and shows the user a long toast. When the adapter
 * exists, it is emptied and the three request flags are cleared. Comments are then reloaded, and
 * the page view and log state are refreshed.
 */
package app.ui.listeners;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ClearRecentStocksRunnable implements Runnable {
    public final BbsCommentDetailFragment owner;

    public ClearRecentStocksRunnable(BbsCommentDetailFragment bbsCommentDetailFragment) {
        this.owner = bbsCommentDetailFragment;
    }

    @Override
    public final void run() {
        BbsCommentDetailFragment owner = this.owner;
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            Activity activity2 = owner.getActivity();
            if (activity2 != null) {
                ArrayAdapter adapter = owner.adapter;
                if (adapter != null) {
                    adapter.clear();
                    owner.commentsRequested = false;
                    owner.emptyCheckDone = false;
                    owner.threadRequested = false;
                    owner.loadStockComments();
                    owner.sendPageView();
                    owner.updateLogState(activity2.getApplicationContext());
                }
            }
            // The toast is shown whenever the activity exists, even when the adapter was null and
            // no reload took place.
            Toast.makeText(activity, owner.getString(2131755249), 1).show();
        }
    }
}
