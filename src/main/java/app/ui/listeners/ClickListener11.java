/*
 * Turns any tap on the attached view into a selection of violation type 11 on the report fragment;
 * the tapped view is not read.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickListener11 implements View.OnClickListener {
    public final ReportFragment fragment;

    public ClickListener11(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectViolationType(11);
    }
}
