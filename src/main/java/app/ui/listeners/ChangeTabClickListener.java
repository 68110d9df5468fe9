/*
 * Switches the report fragment to violation type 2 on every click, whatever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class ChangeTabClickListener implements View.OnClickListener {
    public final ReportFragment presenter;

    @Override
    public final void onClick(View view) {
        presenter.selectViolationType(2);
    }

    public ChangeTabClickListener(ReportFragment presenter) {
        this.presenter = presenter;
    }
}
