/*
 * Click handler for a section's help icon. It derives a click-log name from the section title
 * text, logs a tap with that name, and then opens a wording-help dialog built from the title and
 * body resource ids it was given. The title comes from a binding captured at construction and is
 * read on every click, so a changed title changes the logged name.
 */
package app.screening.queries.fund.listeners;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FundSummaryBinding2;

public final class HelpDialogClickListener implements View.OnClickListener {
    public final ScreeningQueriesFundFragment fragment;
    public final FundSummaryBinding2 titleBinding;
    /**
     * helpTitleRes and helpBodyRes are resource ids passed unchanged to the dialog builder; they
     * play no part in choosing the log name.
     */
    public final int helpTitleRes;
    public final int helpBodyRes;

    public HelpDialogClickListener(ScreeningQueriesFundFragment fragment, FundSummaryBinding2 titleBinding, int helpTitleRes, int helpBodyRes) {
        this.fragment = fragment;
        this.titleBinding = titleBinding;
        this.helpTitleRes = helpTitleRes;
        this.helpBodyRes = helpBodyRes;
    }

    @Override
    public final void onClick(View view) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        FundSummaryBinding2 titleBinding = this.titleBinding;
        int helpTitleRes = this.helpTitleRes;
        int helpBodyRes = this.helpBodyRes;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(titleBinding, "$titleBinding");
        // The log name depends only on this text, not on the resource ids, so the logged name and
        // the dialog content come from two separate inputs.
        String title = titleBinding.mText;
        // Maps the section title to its click-log name
        String clickName = "";
        // The null check is needed because a Java switch on a null String throws
        // NullPointerException. A null title keeps the empty name and is still logged.
        if (title != null) {
            // Matching uses String.equals, so the title must equal a case label character for
            // character. Any difference in spacing or bracket form falls through to default.
            switch (title) {
                case "\u904b\u7528\u30b9\u30bf\u30a4\u30eb":
                    clickName = "-operationStyleHelp-android";
                    break;
                case "\u30ab\u30c6\u30b4\u30ea\u30fc":
                    clickName = "-categoryHelp-android";
                    break;
                case "\u30c8\u30fc\u30bf\u30eb\u30ea\u30bf\u30fc\u30f3(1\u5e74)":
                    clickName = "-totalReturn1Help-android";
                    break;
                case "\u30c8\u30fc\u30bf\u30eb\u30ea\u30bf\u30fc\u30f3(3\u5e74)":
                    clickName = "-totalReturn3Help-android";
                    break;
                case "\u30e2\u30fc\u30cb\u30f3\u30b0\u30b9\u30bf\u30fc\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0":
                    clickName = "-morningStarRatingHelp-android";
                    break;
                case "\u511f\u9084\u65e5":
                    clickName = "-repaymentDateHelp-android";
                    break;
                case "\u58f2\u5374\u6642\u4fe1\u8a17\u8ca1\u7523\u7559\u4fdd\u984d\u533a\u5206":
                    clickName = "-trustPropertyHelp-android";
                    break;
                case "\u6c7a\u7b97\u30fb\u5206\u914d\u983b\u5ea6":
                    clickName = "-distributionFrequencyHelp-android";
                    break;
                case "\u30b7\u30e3\u30fc\u30d7\u30ec\u30b7\u30aa\uff081\u5e74\uff09":
                    clickName = "-sharpeRatioHelp-android";
                    break;
                case "\u7d14\u8cc7\u7523\u6b8b\u9ad8":
                    clickName = "-netAssetsHelp-android";
                    break;
                case "\u4fe1\u8a17\u5831\u916c":
                    clickName = "-trustFeeHelp-android";
                    break;
                case "\u6295\u8cc7\u5730\u57df":
                    clickName = "-investmentAreaHelp-android";
                    break;
                case "\u5206\u914d\u91d1\u5229\u56de\u308a":
                    clickName = "-distributionYieldHelp-android";
                    break;
                case "\u8cc7\u91d1\u6d41\u5165":
                    clickName = "-inFlowOfCapitalHelp-android";
                    break;
                case "\u904b\u7528\u4f1a\u793e":
                    clickName = "-investmentCompanyHelp-android";
                    break;
                case "\u904b\u7528\u5e74\u6570":
                    clickName = "-numberOfYearsInOperationHelp-android";
                    break;
                case "\u30ea\u30b9\u30af(\u6a19\u6e96\u504f\u5dee\u30fb1\u5e74)":
                    clickName = "-riskHelp-android";
                    break;
                case "\u30ea\u30b9\u30af\u30e1\u30b8\u30e3\u30fc":
                    clickName = "-riskMeasureHelp-android";
                    break;
                case "\u30d5\u30a1\u30f3\u30c9\u30aa\u30d6\u30b6\u30a4\u30e4\u30fc":
                    clickName = "-fundOfTheYearHelp-android";
                    break;
                // Unknown titles are not skipped: sendClickLog is still called below, with an
                // empty name.
                default:
                    clickName = "";
                    break;
            }
        }
        // The log is sent before the context check, so a click is logged even when no dialog can
        // be shown.
        fragment.sendClickLog(
                clickName, ClickLog.Action.TAP.INSTANCE);
        // getContext returns null while the fragment is not attached. In that case the dialog is
        // not created and the click ends after logging.
        Context context = fragment.getContext();
        if (context != null) {
            SharedDialogBuilder.WordingHelp.INSTANCE.createDialog(context, helpTitleRes, helpBodyRes).show();
        }
    }
}
