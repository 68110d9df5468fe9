/*
 * Passes each Throwable it receives straight to the wrapped callback.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

class SetStockPushOnError(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }
}
