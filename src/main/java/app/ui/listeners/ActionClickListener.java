/*
 * Forwards each click on the view it is attached to into the report fragment, which toggles its
 * error panel.
 */
package app.ui.listeners;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ReportFragment presenter;

    public ActionClickListener(ReportFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.toggleErrorPanel();
    }
}
