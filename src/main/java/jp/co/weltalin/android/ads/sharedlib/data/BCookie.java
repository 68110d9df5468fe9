package jp.co.weltalin.android.ads.sharedlib.data;

/**
 * Bcookieパラメータクラス
 */
public class BCookie {
    /**
     * Bcookie値
     */
    public String value = null;
}
