/*
 * IOException subtype for refresh-token failures. It keeps the error type, the description and an
 * optional service error code. From these it decides whether the user must authenticate again.
 */
package jp.co.weltalin.cybevio.core.oauth2;

import app.util.AppHelpers;

import java.io.IOException;

/**
 * Refresh Tokenのレスポンスで使用
 * アプリが通知したレスポンスを表すクラス
 */
public class RefreshTokenException extends IOException {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** エラータイプ */
    public String error = "";

    /** エラーの説明 */
    public String errorDescription = "";

    /** サービス中のエラーコード */
    public String errorCode = "";

    /**
     * errorCode keeps its empty default, so only the error string can make
     * isReauthenticationRequired return true.
     */
    public RefreshTokenException(String error, String errorDescription){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public RefreshTokenException(String error, String errorDescription, String errorCode){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorCode = errorCode;
    }

    /**
     * 再認証が必要であるかを判断します
     * @return true: 再認証が必要
     */
    public boolean isReauthenticationRequired(){
        // Constants sit on the left, so null fields compare as false instead of throwing. For
        // example, error server_error with errorCode 104 still yields true.
        boolean invalidGrant = "invalid_grant".equals(error) || "104".equals(errorCode);
        boolean expiredIdToken = "expired_idToken".equals(error);
        boolean tokenAuthenticationError = "authentication_error".equals(error);
        return invalidGrant || expiredIdToken || tokenAuthenticationError;
    }

    @Override
    public String toString() {
        // The error code is appended after the class name, so it appears last in the text.
        return AppHelpers.newBuilderWithString("error: ").append(error).append(" error_description: ").append(errorDescription).append(" (").append(RefreshTokenException.class.getSimpleName()).append(") error_code: ").append(errorCode).toString();
    }
}
