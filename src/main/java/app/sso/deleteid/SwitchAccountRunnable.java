/*
 * Builds a switch-account login request for a given account id and hands it to the view model,
 * reporting loading first and then success or an error event. The id token for that id, the shared
 * snonce and the client id must all be present. The first one found missing raises an exception
 * with its own message, and that exception is posted as the error. The custom URI scheme may be
 * null, and the token version is read from the id token itself.
 */
package app.sso.deleteid;

import app.presenter.CollectionUtils;
import app.cybevio.idtoken.IdToken;
import cybevio.sso.login.SloginRequest;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.SwitchAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchAccountRunnable implements Runnable {
    public final SwitchAccountViewModel viewModel;
    public final String yid;

    public SwitchAccountRunnable(SwitchAccountViewModel switchAccountViewModel, String yid) {
        this.viewModel = switchAccountViewModel;
        this.yid = yid;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwitchAccountViewModel viewModel = this.viewModel;
        String yid = this.yid;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        CollectionUtils.postLoading(viewModel.getMutableEvent());
        try {
            boolean blank = false;
            // Null, empty and whitespace-only ids, such as " ", are rejected before any stored
            // value is looked up.
            if (yid != null && !StringsKt.isBlank(yid)) {
                blank = false;
            } else {
                blank = true;
            }
            if (blank) {
                throw new Exception("yid is null or empty or consists solely of whitespace characters");
            }
            String idTokenString = viewModel.accountManager.getIdTokenString(viewModel.getApplication(), yid);
            // The checks run in the order id token, snonce, client id. With nothing stored, for
            // example, the error reads "IdToken is null".
            if (idTokenString != null) {
                String sharedSnonce = viewModel.accountManager.getSharedSnonce(viewModel.getApplication());
                if (sharedSnonce != null) {
                    String customUriScheme = viewModel.loginManager.getCustomUriScheme();
                    String clientId = viewModel.loginManager.getClientId();
                    if (clientId != null) {
                        int buildId = YJLoginManager.defaultValue;
                        Intrinsics.checkNotNullExpressionValue("6.8.0", "getVersion()");
                        int version = new IdToken(idTokenString).getVersion();
                        // An exception from parsing the token or from switchAccount is caught
                        // below and posted as an error. Success is therefore posted only after
                        // switchAccount has returned.
                        viewModel.switchAccount(yid, new SloginRequest(idTokenString, sharedSnonce, "suggest", customUriScheme, clientId, "6.8.0", SSOLoginTypeDetail.SWITCH_ACCOUNT, version));
                        CollectionUtils.postSuccess(viewModel.getMutableEvent(), Unit.INSTANCE);
                        return;
                    }
                    throw new Exception("ClientId is null");
                }
                throw new Exception("snonce is null");
            }
            throw new Exception("IdToken is null");
        } catch (Exception e) {
            CollectionUtils.postError(viewModel.getMutableEvent(), e);
        }
    }
}
