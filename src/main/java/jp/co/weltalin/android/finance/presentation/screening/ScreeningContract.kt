/*
 * Marker interfaces for the screening view and presenter; neither one declares any members.
 */
package jp.co.weltalin.android.finance.presentation.screening

internal interface ScreeningContract {
    interface View
    interface Presenter
}
