package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * Holds the contract types as nested interfaces; Presenter declares no members.
 */
interface ScreeningQueriesFundContract {

    interface Presenter
}
