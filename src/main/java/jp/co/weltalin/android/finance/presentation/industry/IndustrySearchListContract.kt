/*
 * Declares empty Presenter and View marker types for the industry list.
 */
package jp.co.weltalin.android.finance.presentation.industry

interface IndustrySearchListContract {

    interface Presenter

    interface View
}
