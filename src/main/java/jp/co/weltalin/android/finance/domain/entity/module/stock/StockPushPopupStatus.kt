/*
 * Holds one flag telling whether the stock push popup is hidden.
 */
package jp.co.weltalin.android.finance.domain.entity.module.stock

data class StockPushPopupStatus(val hidePopup: Boolean)
