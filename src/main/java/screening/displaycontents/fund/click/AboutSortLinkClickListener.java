/*
 * Opens the category hint dialog of the fund display contents fragment when clicked, after sending
 * a click log for the tap.
 */
package screening.displaycontents.fund.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutSortLinkClickListener implements View.OnClickListener {
    public final ScreeningDisplayContentsFundFragment fragment;

    @Override
    public final void onClick(View view) {
        ScreeningDisplayContentsFundFragment fragment = this.fragment;
        ScreeningDisplayContentsFundFragment.Companion companion = ScreeningDisplayContentsFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Logging comes first, so the tap is recorded even if showing the dialog then throws; the
        // dialog type is fixed at CATEGORY for every click.
        fragment.sendClickLog("-basicAboutSortLink-android");
        fragment.showHintDialog(ScreeningDisplayContentsFundFragment.HintType.CATEGORY);
    }

    public AboutSortLinkClickListener(ScreeningDisplayContentsFundFragment fragment) {
        this.fragment = fragment;
    }
}
