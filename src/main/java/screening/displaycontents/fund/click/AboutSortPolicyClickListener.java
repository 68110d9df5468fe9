/*
 * Opens the operation policy hint dialog of the fund display contents fragment when clicked, after
 * sending a click log for the tap.
 */
package screening.displaycontents.fund.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutSortPolicyClickListener implements View.OnClickListener {
    public final ScreeningDisplayContentsFundFragment fragment;

    @Override
    public final void onClick(View view) {
        ScreeningDisplayContentsFundFragment fragment = this.fragment;
        ScreeningDisplayContentsFundFragment.Companion companion = ScreeningDisplayContentsFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The log is sent before the dialog is requested, so a failure while showing the dialog
        // still leaves the tap recorded.
        fragment.sendClickLog("-policyAboutSortLink-android");
        fragment.showHintDialog(ScreeningDisplayContentsFundFragment.HintType.OPERATION_POLICY);
    }

    public AboutSortPolicyClickListener(ScreeningDisplayContentsFundFragment fragment) {
        this.fragment = fragment;
    }
}
