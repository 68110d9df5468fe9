package jp.co.weltalin.android.finance.presentation.utils.extensions

/**
 * The only instance of the empty Animation action.
 */
object EmptyAnimationAction : () -> Unit {
    /**
     * Does nothing, so it can be passed wherever a callback is required.
     */
    override fun invoke() {
    }
}
