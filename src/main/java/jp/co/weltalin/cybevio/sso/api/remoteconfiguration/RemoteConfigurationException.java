/*
 * Carries a failed fetch's error type and description, and the description also becomes the
 * exception message.
 */
package jp.co.weltalin.cybevio.sso.api.remoteconfiguration;

/**
 * リモート設定の取得で使用
 * 取得に失敗したことを表すクラス
 */
public class RemoteConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    /** エラータイプ */
    public String error;

    /** エラーの説明 */
    public String errorDescription;

    public RemoteConfigurationException(String error, String errorDescription) {
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }
}
