/*
 * Stores the evaluation chosen in a spinner into the owning fragment's reputationIndex and logs it
 * with a PULLDOWN action carrying the position. A selection arriving while the spinner is not
 * focusable only makes it focusable.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class EvaluationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ContentFragment owner;
    public final Spinner spinner;

    public EvaluationSpinnerListener(ContentFragment fragment, Spinner evaluationSpinner) {
        owner = fragment;
        spinner = evaluationSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: if the spinner starts non-focusable, a first selection of 1 only sets it
        // focusable. A later selection of 4 logs PULLDOWN(4) and sets reputationIndex to 4.
        if (!spinner.isFocusable()) {
            spinner.setFocusable(true);
            return;
        }
        owner.sendClickLog("-evaluationPulldown-android", new ClickLog.Action.PULLDOWN(position));
        owner.customLogSender.logClick("", "form", "value", "0");
        owner.reputationIndex = position;
    }

    /**
     * When the selection is cleared, reputationIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
