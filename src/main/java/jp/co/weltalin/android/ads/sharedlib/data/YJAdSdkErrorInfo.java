/*
 * Error info whose string form is a fixed text reporting code zero.
 */
package jp.co.weltalin.android.ads.sharedlib.data;

/**
 * 広告接客時にエラーが発生した場合のエラーコードを表すクラス。<br>
 */
public class YJAdSdkErrorInfo {

    @Override
    public String toString() {
        return "YJAdSdkErrorInfo{Code=0, Message='null'}";
    }
}
