package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import android.graphics.Bitmap

/**
 * 添付する画像
 */
data class UpdateImage(
    /** ファイル名 */
    val fileName: String,
    /** 画像データ */
    val image: Bitmap
)
