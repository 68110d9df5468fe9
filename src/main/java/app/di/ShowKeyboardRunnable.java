/*
 * Runnable that gives the keyword field focus and then asks the input method manager to show the
 * soft keyboard for it.
 */
package app.di;

import android.view.inputmethod.InputMethodManager;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

public final class ShowKeyboardRunnable implements Runnable {
    public final YFinNewsIndividualWidgetConfigureActivity activity;

    public ShowKeyboardRunnable(YFinNewsIndividualWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Focus comes first because showSoftInput acts on a view that currently holds input focus.
        this.activity.keywordEdit.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.activity.getSystemService("input_method");
        inputMethodManager.showSoftInput(this.activity.keywordEdit, 0);
    }
}
