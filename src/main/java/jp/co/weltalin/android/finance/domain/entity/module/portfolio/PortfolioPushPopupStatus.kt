/*
 * Holds one flag telling whether the portfolio push popup is hidden.
 */
package jp.co.weltalin.android.finance.domain.entity.module.portfolio

data class PortfolioPushPopupStatus(val hidePopup: Boolean)
