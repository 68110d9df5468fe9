/*
 * Checked exception for ID token validation failures that carries an error type and description.
 * Both default to empty strings. toString renders them with the simple class name.
 */
package jp.co.weltalin.cybevio.core.oidc.idtoken;

import app.util.AppHelpers;

/**
 * IDトークンの検証で使用
 * アプリが通知したレスポンスを表すクラス
 */
public class IdTokenException extends Exception {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** エラータイプ */
    public String error = "";

    /** エラーの説明 */
    public String errorDescription = "";

    /** コンストラクタ */
    public IdTokenException() {
        // error and errorDescription stay at their empty defaults, and the exception message is
        // null.
        super();
    }

    /** コンストラクタ */
    public IdTokenException(String error, String errorDescription){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return AppHelpers.newBuilderWithString("error: ").append(error).append(" error_description: ").append(errorDescription).append(" (").append(IdTokenException.class.getSimpleName()).append(")").toString();
    }
}
