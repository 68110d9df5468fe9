/*
 * Empty marker interfaces that type the news list's view and presenter.
 */
package jp.co.weltalin.android.finance.presentation.news.list

interface NewsListContract {
    interface View

    interface Presenter
}
