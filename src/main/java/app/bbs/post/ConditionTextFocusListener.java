/*
 * Sends a click log for the screening condition text field each time it gains focus, and losing
 * focus logs nothing. A null fragment makes requireNonNull throw.
 */
package app.bbs.post;

import android.view.View;

import java.util.Objects;

public final class ConditionTextFocusListener implements View.OnFocusChangeListener {
    public final ScreeningNameEditFragment fragment;

    public ConditionTextFocusListener(ScreeningNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ScreeningNameEditFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (z) {
            fragment.logClick("-conditionTextfield-android");
        }
    }
}
