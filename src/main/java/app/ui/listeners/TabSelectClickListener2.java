/*
 * On click, selects violation type 1 in the report fragment. The value is fixed, so every instance
 * picks the same type.
 */
package app.ui.listeners;

import android.view.View;

public final class TabSelectClickListener2 implements View.OnClickListener {

    public final ReportFragment fragment;

    public TabSelectClickListener2(ReportFragment paramReportFragment) {
        fragment = paramReportFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.selectViolationType(1);
    }
}
