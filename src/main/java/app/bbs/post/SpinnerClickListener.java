/*
 * Forwards a click to the spinner by calling performClick(), so the spinner opens as if it had
 * been tapped directly.
 */
package app.bbs.post;

import android.view.View;
import android.widget.Spinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final Spinner spinner;

    public SpinnerClickListener(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        Spinner spinner = this.spinner;
        // the static value is read but not used
        int staticInt = BbsPostFragment.ZERO_VALUE;
        spinner.performClick();
    }
}
