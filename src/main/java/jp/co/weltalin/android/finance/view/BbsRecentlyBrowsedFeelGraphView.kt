/*
 * Defines a RelativeLayout subclass whose only member is an extension that turns a failed
 * BigDecimalEither into zero and a successful one into its value.
 */
package jp.co.weltalin.android.finance.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

class BbsRecentlyBrowsedFeelGraphView(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    fun BigDecimalEither.valueOrZero() = when (this) {
        is BigDecimalEither.Success -> this.value
        is BigDecimalEither.Failure -> 0.toBigDecimal()
    }

    companion object
}
