/*
 * Lists the error screens the aggregation web view can show, and the empty View and Presenter
 * roles its classes implement.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

interface AggregationWebViewContract {
    enum class ErrorViewType {
        WEB_VIEW_CUSTOM_ERROR,
        MAINTENANCE_ERROR,
        INTERNAL_SERVER_ERROR,
        OFFLINE_ERROR,
        YID_LOGIN_ERROR;
    }

    interface View
    interface Presenter
}
