package jp.co.weltalin.android.finance.presentation

/**
 * Views receive their presenter through setPresenter, and T may be nullable.
 */
interface YFinBaseView<T : YFinBasePresenter?> {
    fun setPresenter(presenter: T)
}
