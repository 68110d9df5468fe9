/*
 * Enum of STOCK and FX pages keyed 1 and 2, with an empty companion for extensions.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.list

enum class BbsThreadListPageType(val key: Int) {
    STOCK(1),
    FX(2);

    companion object
}
