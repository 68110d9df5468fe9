/*
 * Tracks the state of an AttachImage's image data; AttachImage holds it in a var so it can change.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

/**
 * 画像データの状態
 *
 */
enum class ImageStatus {
  LOCAL, YET_LOAD, LOADING, LOADED, ERROR
}
