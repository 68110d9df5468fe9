/*
 * Empty callback type; both login paths cast it to AuthorizationController, so the value supplied
 * must be of that type.
 */
package app.login.webview;

import java.util.EventListener;

public interface WebLoginCallback extends EventListener {

}
