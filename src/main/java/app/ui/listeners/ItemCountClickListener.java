/*
 * Click handler that calls selectViolationType on the report fragment with the fixed value 10,
 * whichever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class ItemCountClickListener implements View.OnClickListener {
    public final ReportFragment this$0;

    public ItemCountClickListener(ReportFragment reportFragment) {
        this.this$0 = reportFragment;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.selectViolationType(10);
    }
}
