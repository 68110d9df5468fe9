/*
 * Dialog button handler for cancelling an edit of recently browsed stocks: it reloads the stock
 * list, returns the fragment to view mode and then logs the button click.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EditCancelClickListener implements DialogInterface.OnClickListener {
    public final RecentlyBrowsedFragment owner;

    public EditCancelClickListener(RecentlyBrowsedFragment recentlyBrowsedFragment) {
        this.owner = recentlyBrowsedFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        owner.reloadStocks();
        owner.resetToViewMode();
        owner.logButtonClick("-editCancelYButton-android");
    }
}
