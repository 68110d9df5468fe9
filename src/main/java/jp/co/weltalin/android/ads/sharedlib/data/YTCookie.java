package jp.co.weltalin.android.ads.sharedlib.data;

/**
 * YTクッキーパラメータクラス
 */
public class YTCookie {
    /**
     * YTクッキー名
     */
    public String name = null;
    /**
     * YTクッキー値
     */
    public String value = null;
}
