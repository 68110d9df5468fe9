/*
 * Holds one shared CurrentAreaEvent; AvailableAreaInterceptor posts each parsed area into it.
 */
package jp.co.weltalin.android.yrequiredcondition

import jp.co.weltalin.android.yrequiredcondition.areachecker.CurrentAreaEvent

object YRequiredCondition {

    @JvmField
    internal val currentAreaEvent = CurrentAreaEvent()
}
