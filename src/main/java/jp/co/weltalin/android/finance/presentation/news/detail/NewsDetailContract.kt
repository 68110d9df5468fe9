/*
 * Empty contracts that name the news detail view and presenter roles.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

interface NewsDetailContract {
    interface View {
    }

    interface Presenter {
    }
}
