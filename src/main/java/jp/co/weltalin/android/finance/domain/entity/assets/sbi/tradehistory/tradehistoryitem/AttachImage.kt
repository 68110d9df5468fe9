package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import android.graphics.Bitmap

/**
 * 添付画像
 *
 * @property fileName ファイル名
 * @property image 画像データ
 * @property imageStatus 画像データの状態
 *
 */
data class AttachImage (
  val fileName: String?,
  var image: Bitmap?,
  var imageStatus: ImageStatus
)
