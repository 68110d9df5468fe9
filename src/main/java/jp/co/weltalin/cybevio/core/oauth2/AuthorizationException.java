/*
 * Checked exception for a failed authorization request that keeps the error type and description.
 * The description doubles as the exception message. toString renders error, description and the
 * simple class name on one line.
 */
package jp.co.weltalin.cybevio.core.oauth2;

import app.util.AppHelpers;

/**
 * 認可エンドポイントへのリクエストで使用
 * アプリが通知したリクエストを表すクラス
 */
public class AuthorizationException extends Exception {

    private static final long serialVersionUID = 1L;

    /** エラータイプ */
    public String error;

    /** エラーの説明 */
    public String errorDescription;

    public AuthorizationException(String error, String errorDescription){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return AppHelpers.newBuilderWithString("error: ").append(error).append(" error_description: ").append(errorDescription).append(" (").append(AuthorizationException.class.getSimpleName()).append(")").toString();
    }
}
