/*
 * Runnable that gives the activity's search input focus and then asks the input method service to
 * show the soft keyboard for it.
 */
package app.di;

import android.view.inputmethod.InputMethodManager;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

public final class FocusInputRunnable implements Runnable {

    public final YFinQuoteWidgetConfigureActivity activity;

    public FocusInputRunnable(final YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Focus comes first because showSoftInput works on the view that currently has focus.
        this.activity.searchInput.requestFocus();
        ((InputMethodManager)this.activity.getSystemService("input_method")).showSoftInput(this.activity.searchInput, 0);
    }
}
