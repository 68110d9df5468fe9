/*
 * Declares empty View and Presenter roles for the leave-confirm screen.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm

interface LeaveConfirmContract {

    interface View {}

    interface Presenter {}
}
