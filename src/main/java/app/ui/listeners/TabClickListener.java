/*
 * Any click on a view that has this listener selects violation type 3 on the report fragment.
 */
package app.ui.listeners;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final ReportFragment fragment;

    public TabClickListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectViolationType(3);
    }
}
