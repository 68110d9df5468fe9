/*
 * Reports the outcome of a login request: success, or an error code.
 */
package cybevio.sso.login;

import java.util.EventListener;

public interface LoginCallback extends EventListener {

    void onSuccess();

    void onError(String errorCode);

}
