/*
 * Sealed set of delay states: real, delayed by an Int amount, none, or a failure carrying its
 * exception.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

sealed class DelayTime {
    object Real: DelayTime()
    data class Delayed(val delayTime: Int): DelayTime()
    object None: DelayTime()
    data class Failure(val exception: Exception): DelayTime()

    companion object
}
