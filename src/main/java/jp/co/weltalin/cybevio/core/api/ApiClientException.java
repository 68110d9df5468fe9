/*
 * Checked exception that holds an error type and an error description reported in an API response.
 * The description is also the exception message. toString renders both values and the simple class
 * name on one line.
 */
package jp.co.weltalin.cybevio.core.api;

import app.util.AppHelpers;

/**
 * APIのレスポンスで使用
 * アプリが通知したレスポンスを表すクラス
 */
public class ApiClientException extends Exception {

    private static final long serialVersionUID = 1L;

    /** エラータイプ */
    public String error;

    /** エラーの説明 */
    public String errorDescription;

    public ApiClientException(String error, String errorDescription){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return AppHelpers.newBuilderWithString("error: ").append(error).append(" error_description: ").append(errorDescription).append(" (").append(ApiClientException.class.getSimpleName()).append(")").toString();
    }
}
