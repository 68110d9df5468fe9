/*
 * Reacts to the sort-type spinner. The first callback comes while the spinner is not focusable; it
 * only makes the spinner focusable and restores the condition's current sort. Later selections
 * update the shown label and, when the value differs, store it, reset the screening and log the
 * chosen position.
 */
package app.screening.conditions.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import jp.co.weltalin.android.finance.YFinTopActivity.Utils;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class SortSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ScreeningFragment fragment;
    /**
     * Indexed by the same spinner position as values, so both arrays must have the same length and
     * order.
     */
    public final String[] labels;
    public final Spinner spinner;
    public final String[] values;

    public SortSpinnerSelectionListener(ScreeningFragment fragment, Spinner spinner, String[] values, String[] labels) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.values = values;
        this.labels = labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // refreshing is set on every callback, before any branch, even when nothing else changes.
        fragment.refreshing = true;
        // The first selection only makes the spinner focusable and restores the current sort
        if (!spinner.isFocusable()) {
            spinner.setFocusable(true);
            spinner.setSelection(Utils.indexOfString(values, fragment.condition.getSort()));
            return;
        }
        // The label is updated on every selection after the first, even when the sort value stays
        // the same.
        fragment.sortOrderView.setText(labels[position]);
        if (!fragment.condition.getSort().equals(values[position])) {
            fragment.condition.setSort(values[position]);
            fragment.resetScreening();
            fragment.logSender.logClick("", "s_navi", "sorttype", "0");
            // PULLDOWN carries the selected index; for example, choosing the third entry logs 2.
            fragment.sendClickLog("-sortPulldown-android", new ClickLog.Action.PULLDOWN(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
