package jp.co.weltalin.cybevio.sso;

import java.io.Serializable;

/**
 * プロモーション画面・アカウント選択画面の見た目の設定. 画面へは "customViewInfo" extra で渡す.
 */
public class CustomizeViewInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
