/*
 * Runnable that, while the board fragment has an activity, reloads its data with arguments 3, true
 * and false, then shows a long toast from a string resource; when detached it does nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ShowToastRunnable2 implements Runnable {
    public final StockDetailBbsFragment owner;

    public ShowToastRunnable2(StockDetailBbsFragment stockDetailBbsFragment) {
        this.owner = stockDetailBbsFragment;
    }

    @Override
    public final void run() {
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            owner.loadData(3, true, false);
            Toast.makeText(activity, owner.getString(2131755249), 1).show();
        }
    }
}
