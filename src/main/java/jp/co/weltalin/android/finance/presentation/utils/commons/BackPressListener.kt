/*
 * Lets a component claim a back press by returning true.
 */
package jp.co.weltalin.android.finance.presentation.utils.commons

interface BackPressListener {
    /**
     * バック操作を処理する.
     *
     * @return true:処理を行った/false:処理を行わなかった
     */
    fun onBackPressed(): Boolean
}
