/*
 * Checks a captured radio button when run; the button is fixed at construction and the run does
 * nothing else.
 */
package screening.displaycontents.fund.click;

import android.widget.RadioButton;

import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckRunnable implements Runnable {
    public final RadioButton radioButton;

    @Override
    public final void run() {
        RadioButton radioButton = this.radioButton;
        ScreeningDisplayContentsFundFragment.Companion companion = ScreeningDisplayContentsFundFragment.Companion;
        Intrinsics.checkNotNullParameter(radioButton, "$radioButton");
        // Setting checked on a button that is already checked leaves its state unchanged, so
        // repeated runs change nothing after the first.
        radioButton.setChecked(true);
    }

    public RadioCheckRunnable(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
