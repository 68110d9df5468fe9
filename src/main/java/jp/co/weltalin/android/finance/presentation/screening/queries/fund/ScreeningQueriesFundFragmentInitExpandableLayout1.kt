/*
 * Callback that sends a click log labelled "dms_st" with action "expand" through the fragment's
 * customLogSender.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

internal class ScreeningQueriesFundFragmentInitExpandableLayout1(
    val fragment: ScreeningQueriesFundFragment
) : Function2<Boolean, Boolean, Unit> {
    override operator fun invoke(
        isOpened: Boolean,
        isAnimated: Boolean
    ) {
        // Both flags are ignored, so opening and closing send the same log.
        this@ScreeningQueriesFundFragmentInitExpandableLayout1.fragment.customLogSender.logClick(
            "",
            "dms_st",
            "expand",
            "0"
        )
    }
}
