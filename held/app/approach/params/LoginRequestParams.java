/*
 * Request parameters of type 1, built at construction from the advertising ID, opt-out state, a
 * deferred ID, and two date and timestamp pairs, one initial and one current.
 */
package app.approach.params;

import app.common.LoginStatus;

public class LoginRequestParams extends RequestParams {

    public static final String apType = String.valueOf(1);

    public LoginRequestParams(String advertiseId, boolean isOptedOut, String yssId, String initDt, String initTs, String currentDt, String currentTs) {
      put("ap_ver", "2");
      put("ap_type", apType);
      put("ap_dlid", advertiseId);
      // The opt-out flag picks the argument for LoginStatus.code: 2 when opted out, 1 otherwise.
      // The result is stored as text.
      put("ap_login", String.valueOf(LoginStatus.code(isOptedOut ? 2 : 1)));
      put("ap_dfrd", yssId);
      put("ap_dlidi", initDt);
      put("ap_tsi", initTs);
      put("ap_dlido", currentDt);
      put("ap_tso", currentTs);
    }
}
