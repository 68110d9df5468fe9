package jp.co.weltalin.android.ads.iicon

/**
 * アイコンがタッチされた時のイベントを受け取るためのリスナーです。
 */
interface IIconListener {

    /**
     * 展開済みのアイコンがタッチされた時に呼ばれます。
     *
     * @param url アイコンに設定された遷移先の URL。
     */
    fun onIconTagClick(url: String)
}
