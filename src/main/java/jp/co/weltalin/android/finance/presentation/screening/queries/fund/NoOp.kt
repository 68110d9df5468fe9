package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * 何もしないアクション
 */
internal object NoOp : () -> Unit {

    /**
     * @see NoOp
     */
    override fun invoke() = Unit
}
