/*
 * Declares the marker View type for the fund display-contents screen.
 */
package jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund

interface ScreeningDisplayContentsFundContract {
    interface View
}
