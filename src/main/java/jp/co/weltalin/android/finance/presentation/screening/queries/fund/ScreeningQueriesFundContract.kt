package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * Holds the contract types as nested interfaces; Presenter only disposes its use cases.
 */
interface ScreeningQueriesFundContract {

    interface Presenter {
        fun dispose()
    }
}
