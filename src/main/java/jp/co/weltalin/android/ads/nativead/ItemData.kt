package jp.co.weltalin.android.ads.nativead

/**
 * アイテムデータ
 */
internal data class ItemData(
        val title: String?,
        val imageUrl: String?,
        val lpUrl: String?
)
