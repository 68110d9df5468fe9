/*
 * Passes each row position it gets, with the held fragment, straight to
 * ScreeningResultFundFragment.logFundView; nothing else happens here.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import kotlin.jvm.internal.Lambda

class `ScreeningResultFundFragment$getScreeningResultAdapter$32`(val fragment: ScreeningResultFundFragment):
        Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        ScreeningResultFundFragment.logFundView(fragment, pos)
    }
}
