package jp.co.weltalin.android.ads.nativead

/**
 * リンクデータ
 * @param text 表示文字列
 * @param url 遷移リンク
 */
data class LinkData(
        val replacementKey: String?,
        val text: String?,
        val url: String?
)
