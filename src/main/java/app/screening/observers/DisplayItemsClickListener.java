/*
 * Handles a tap on the display-items control of the fund screening result screen. It logs the tap
 * and opens ScreeningDisplayContentsFundFragment with only the ScreeningDisplayContents part of
 * the presenter's current ScreeningSetting, then sends a header click log.
 */
package app.screening.observers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents;
import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

public final class DisplayItemsClickListener implements View.OnClickListener {
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void onClick(View view) {
        ScreeningResultFundFragment fragment = this.fragment;
        fragment.sendClickLog("-displayItems-android", ClickLog.Action.TAP.INSTANCE);
        // The presenter is cast to ScreeningResultFundPresenter, so any other Presenter
        // implementation throws ClassCastException here.
        ScreeningDisplayContents displayContents = ((ScreeningResultFundPresenter) fragment.getPresenter()).getScreeningSetting().getScreeningDisplayContents();
        Fragment displayContentsFragment = new ScreeningDisplayContentsFundFragment();
        Bundle bundle = new Bundle();
        // Only the display contents go under "bundle_key_display_contents". The queries and sort
        // type are not handed to the new fragment.
        bundle.putSerializable("bundle_key_display_contents", displayContents);
        displayContentsFragment.setArguments(bundle);
        fragment.replaceFragment(displayContentsFragment, false);
        // Unlike the conditions-change listener, this sends the header log after replaceFragment
        // has been called, not before.
        CustomLogSender customLogSenderHeader = fragment.customLogSenderHeader;
        customLogSenderHeader.logClick("", "scr_menu", "display", "0");
    }

    public DisplayItemsClickListener(ScreeningResultFundFragment fragment) {
        this.fragment = fragment;
    }
}
