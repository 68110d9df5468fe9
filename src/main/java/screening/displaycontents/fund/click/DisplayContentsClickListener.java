/*
 * Handles a tap on one display-contents choice in the fund display contents screen. It checks the
 * tapped radio button, sends two logs chosen by the entry's enum ordinal, a named click log and
 * then a custom log, and finally hands the entry to the screening result view model reached
 * through the fragment's presenter and clears the back stack. The steps run strictly in that
 * order, so a failure in a later step leaves the earlier ones done: an unset customLogSender, for
 * instance, throws after the button is checked and the click log is sent, before anything reaches
 * the view model.
 */
package screening.displaycontents.fund.click;

import android.view.View;
import android.widget.RadioButton;

import java.util.Objects;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents;
import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundPresenter;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel;
import jp.co.weltalin.android.finance.presentation.utils.commons.SingleLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayContentsClickListener implements View.OnClickListener {
    /**
     * The button shown for this entry; onClick checks it before any logging or navigation.
     */
    public final RadioButton radioButton;
    /**
     * Supplies the click log, the custom log sender and the presenter used on each click.
     */
    public final ScreeningDisplayContentsFundFragment fragment;
    /**
     * The entry this listener stands for; its ordinal drives both log switches, and the entry
     * itself is what the view model receives.
     */
    public final ScreeningDisplayContents displayContents;

    @Override
    public final void onClick(View view) {
        RadioButton radioButton = this.radioButton;
        ScreeningDisplayContentsFundFragment fragment = this.fragment;
        ScreeningDisplayContents displayContents = this.displayContents;
        ScreeningDisplayContentsFundFragment.Companion companion = ScreeningDisplayContentsFundFragment.Companion;
        Intrinsics.checkNotNullParameter(radioButton, "$radioButton");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(displayContents, "$it");
        // Checking comes first, so even if a later log step throws, the button already reads as
        // checked.
        radioButton.setChecked(true);
        // The switch keys on ordinal(), so the mapping follows declaration order in
        // ScreeningDisplayContents: inserting or reordering constants there shifts every name
        // below. Ordinals 0 to 18 each send one name, e.g. ordinal 0 sends
        // "-basicCategoryCheck-android" and ordinal 18 "-policyInvestmentCompanyCheck-android";
        // any ordinal above 18 falls to default and sends no click log.
        switch (displayContents.ordinal()) {
            case 0:
                fragment.sendClickLog("-basicCategoryCheck-android");
                break;
            case 1:
                fragment.sendClickLog("-basicNetAssetsCheck-android");
                break;
            case 2:
                fragment.sendClickLog("-basicTotalReturn1Check-android");
                break;
            // Ordinals 3 and 4 share the TrustFee stem and differ only by prefix, "-basic" for 3
            // and "-fee" for 4.
            case 3:
                fragment.sendClickLog("-basicTrustFeeCheck-android");
                break;
            case 4:
                fragment.sendClickLog("-feeTrustFeeCheck-android");
                break;
            case 5:
                fragment.sendClickLog("-feeTrustPropertyCheck-android");
                break;
            case 6:
                fragment.sendClickLog("-dividendRecentCheck-android");
                break;
            case 7:
                fragment.sendClickLog("-dividendInterestCheck-android");
                break;
            case 8:
                fragment.sendClickLog("-dividendFrequencyCheck-android");
                break;
            // Ordinal 9 repeats the TotalReturn1 stem of ordinal 2 under a "-results" prefix, so
            // the two entries remain distinct in the click log.
            case 9:
                fragment.sendClickLog("-resultsTotalReturn1Check-android");
                break;
            case 10:
                fragment.sendClickLog("-resultsTotalReturn3Check-android");
                break;
            case 11:
                fragment.sendClickLog("-resultsRiskCheck-android");
                break;
            case 12:
                fragment.sendClickLog("-resultsRiskMeasureCheck-android");
                break;
            case 13:
                fragment.sendClickLog("-resultsSharpeRatioCheck-android");
                break;
            case 14:
                fragment.sendClickLog("-resultsInFlowOfCapitalCheck-android");
                break;
            case 15:
                fragment.sendClickLog("-evalMorningStarRatingCheck-android");
                break;
            case 16:
                fragment.sendClickLog("-evalFundOfTheYearCheck-android");
                break;
            case 17:
                fragment.sendClickLog("-policyOperationPolicyCheck-android");
                break;
            case 18:
                fragment.sendClickLog("-policyInvestmentCompanyCheck-android");
                break;
            default:
                break;
        }
        // A second switch on the same ordinals picks the custom log's second and third arguments;
        // in every case the first is the empty string and the last is "0". For example ordinal 3
        // logs ("", "basic", "pay_rate", "0") while ordinal 4 logs ("", "commissn", "pay_rate",
        // "0"), so one item value can appear under different screen values.
        switch (displayContents.ordinal()) {
            case 0:
                // Each case reads customLogSender from the fragment anew and throws
                // UninitializedPropertyAccessException if it is unset, by which point the click
                // log from the first switch has already gone out.
                CustomLogSender customLogSender = fragment.customLogSender;
                if (customLogSender == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender.logClick("", "basic", "category", "0");
                break;
            case 1:
                CustomLogSender customLogSender2 = fragment.customLogSender;
                if (customLogSender2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender2.logClick("", "basic", "assets", "0");
                break;
            case 2:
                CustomLogSender customLogSender3 = fragment.customLogSender;
                if (customLogSender3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender3.logClick("", "basic", "return1y", "0");
                break;
            case 3:
                CustomLogSender customLogSender4 = fragment.customLogSender;
                if (customLogSender4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender4.logClick("", "basic", "pay_rate", "0");
                break;
            case 4:
                CustomLogSender customLogSender5 = fragment.customLogSender;
                if (customLogSender5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender5.logClick("", "commissn", "pay_rate", "0");
                break;
            case 5:
                CustomLogSender customLogSender6 = fragment.customLogSender;
                if (customLogSender6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender6.logClick("", "commissn", "suspensn", "0");
                break;
            case 6:
                CustomLogSender customLogSender7 = fragment.customLogSender;
                if (customLogSender7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender7.logClick("", "dividend", "recent", "0");
                break;
            case 7:
                CustomLogSender customLogSender8 = fragment.customLogSender;
                if (customLogSender8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender8.logClick("", "dividend", "dvdnd_y", "0");
                break;
            case 8:
                CustomLogSender customLogSender9 = fragment.customLogSender;
                if (customLogSender9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender9.logClick("", "dividend", "stlmnt_f", "0");
                break;
            // Ordinals 2 and 9 both log item "return1y", told apart only by the screen argument,
            // "basic" versus "perform".
            case 9:
                CustomLogSender customLogSender10 = fragment.customLogSender;
                if (customLogSender10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender10.logClick("", "perform", "return1y", "0");
                break;
            case 10:
                CustomLogSender customLogSender11 = fragment.customLogSender;
                if (customLogSender11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender11.logClick("", "perform", "return3y", "0");
                break;
            case 11:
                CustomLogSender customLogSender12 = fragment.customLogSender;
                if (customLogSender12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender12.logClick("", "perform", "risk", "0");
                break;
            case 12:
                CustomLogSender customLogSender13 = fragment.customLogSender;
                if (customLogSender13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender13.logClick("", "perform", "risk_msr", "0");
                break;
            case 13:
                CustomLogSender customLogSender14 = fragment.customLogSender;
                if (customLogSender14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender14.logClick("", "perform", "sharpe_r", "0");
                break;
            case 14:
                CustomLogSender customLogSender15 = fragment.customLogSender;
                if (customLogSender15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender15.logClick("", "perform", "inflwamt", "0");
                break;
            case 15:
                CustomLogSender customLogSender16 = fragment.customLogSender;
                if (customLogSender16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender16.logClick("", "evluatin", "msrating", "0");
                break;
            case 16:
                CustomLogSender customLogSender17 = fragment.customLogSender;
                if (customLogSender17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender17.logClick("", "evluatin", "msaward", "0");
                break;
            // Ordinal 17 passes "policy" as both the second and the third argument.
            case 17:
                CustomLogSender customLogSender18 = fragment.customLogSender;
                if (customLogSender18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender18.logClick("", "policy", "policy", "0");
                break;
            case 18:
                CustomLogSender customLogSender19 = fragment.customLogSender;
                if (customLogSender19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                    throw null;
                }
                customLogSender19.logClick("", "policy", "company", "0");
                break;
            // An ordinal past 18 sends no custom log yet still reaches the hand-off below, so
            // navigation happens without either log.
            default:
                break;
        }
        // The hand-off goes through the presenter's view, not this.fragment; the cast requires
        // that view to be a ScreeningDisplayContentsFundFragment, and requireNonNull throws
        // NullPointerException when the presenter holds no view.
        ScreeningDisplayContentsFundPresenter presenter = fragment.getPresenter();
        // displayContents already passed the same check on entry, so this and the following check
        // cannot fail for this listener.
        Intrinsics.checkNotNullParameter(displayContents, "displayContents");
        ScreeningDisplayContentsFundFragment view2 = (ScreeningDisplayContentsFundFragment) presenter.getView();
        Objects.requireNonNull(view2);
        Intrinsics.checkNotNullParameter(displayContents, "displayContents");
        // An unset resultViewModel throws with the name "viewModel" before the entry is stored or
        // the back stack changes, leaving both logs already sent.
        ScreeningResultViewModel screeningResultViewModel = view2.resultViewModel;
        if (screeningResultViewModel != null) {
            ((SingleLiveData) screeningResultViewModel.getScreeningDisplayContents()).setValue(displayContents);
            // The screen closes only after the entry has been handed to the view model.
            view2.clearBackStack();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Captures the button, fragment and entry; nothing is null-checked until onClick, where
     * checkNotNullParameter throws on any null value.
     */
    public DisplayContentsClickListener(RadioButton radioButton, ScreeningDisplayContentsFundFragment fragment, ScreeningDisplayContents displayContents) {
        this.radioButton = radioButton;
        this.fragment = fragment;
        this.displayContents = displayContents;
    }
}
