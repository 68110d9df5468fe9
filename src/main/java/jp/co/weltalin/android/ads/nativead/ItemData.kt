package jp.co.weltalin.android.ads.nativead

/**
 * アイテムデータ
 */
data class ItemData(
        val title: String?,
        val imageUrl: String?,
        val lpUrl: String?
)
