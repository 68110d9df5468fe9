/*
 * Reacts to the sort-order spinner. The first callback arrives while the spinner is not focusable;
 * it only makes the spinner focusable and selects the entry for the condition's current order.
 * Later selections that differ from the current order store the new value, reset the screening and
 * log the chosen position.
 */
package app.screening.conditions.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import jp.co.weltalin.android.finance.YFinTopActivity.Utils;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class SortOrderSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ScreeningFragment fragment;
    public final Spinner spinner;
    public final String[] values;

    public SortOrderSpinnerSelectionListener(ScreeningFragment fragment, Spinner spinner, String[] values) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.values = values;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // refreshing is set on every callback, including the first one and ones that repeat the
        // current order.
        fragment.refreshing = true;
        // The first selection only makes the spinner focusable and restores the current order
        if (!spinner.isFocusable()) {
            spinner.setFocusable(true);
            // indexOfString maps the stored order to its index in values. If this changes the
            // selection, the resulting callback takes the branch below and finds the order
            // unchanged.
            spinner.setSelection(Utils.indexOfString(values, fragment.condition.getSortOrder()));
        } else if (!fragment.condition.getSortOrder().equals(values[position])) {
            fragment.condition.setSortOrder(values[position]);
            fragment.resetScreening();
            fragment.logSender.logClick("", "s_navi", "order", "0");
            fragment.sendClickLog("-sortUpdownPulldown-android", new ClickLog.Action.PULLDOWN(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
