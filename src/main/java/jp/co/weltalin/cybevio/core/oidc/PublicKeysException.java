/*
 * Checked exception for a failed public-key fetch that holds an error type and description. The
 * description is also the exception message.
 */
package jp.co.weltalin.cybevio.core.oidc;

import app.util.AppHelpers;

/**
 * 公開鍵取得APIのレスポンスで使用
 * アプリが通知したレスポンスを表すクラス
 */
public class PublicKeysException extends Exception {

    /** エラータイプ */
    public String error;

    /** エラーの説明 */
    public String errorDescription;

    /** コンストラクタ */
    public PublicKeysException(String error, String errorDescription){
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Unlike the other exceptions here, the class name is left out of the text.
        return AppHelpers.newBuilderWithString("error: ").append(error).append(" error_description: ").append(errorDescription).toString();
    }
}
