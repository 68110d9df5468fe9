/*
 * Tap handler that selects violation type 6 on the report fragment, ignoring the clicked view.
 */
package app.ui.listeners;

import android.view.View;

public final class TabSelectClickListener implements View.OnClickListener {
    public final ReportFragment owner;

    public TabSelectClickListener(ReportFragment reportFragment) {
        this.owner = reportFragment;
    }

    @Override
    public final void onClick(View view) {
        owner.selectViolationType(6);
    }
}
