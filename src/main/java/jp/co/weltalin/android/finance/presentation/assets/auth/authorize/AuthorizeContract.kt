/*
 * Declares the empty nested View and Presenter types that the authorize presenter and view use.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

interface AuthorizeContract {
    interface View
    interface Presenter
}
