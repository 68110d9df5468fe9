package jp.co.weltalin.cybevio.sso;

/**
 * ログイン処理の進行を受け取るリスナー
 */
public interface LoginListener {

    /** 認可画面の表示準備ができた */
    void onLoginReady();

    /** 認可画面が閉じられた */
    void onLoginDismissed();

    /** ログイン完了 */
    void onLoginCompleted();

    /** ログイン完了(遷移先URLあり) */
    void onLoginCompletedWithUrl(String url);

    /** ログイン失敗 */
    void onLoginFailed(YJLoginException e);
}
