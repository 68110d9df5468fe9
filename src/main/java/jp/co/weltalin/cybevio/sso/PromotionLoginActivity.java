/*
 * Runs the OneTapLoginActivity flow tagged as a promotion login.
 */
package jp.co.weltalin.cybevio.sso;

public class PromotionLoginActivity extends OneTapLoginActivity {

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.PROMOTION_LOGIN;
    }

}
