/*
 * Save callback that does nothing: the controller argument is ignored and onFinished is empty.
 */
package app.sso.deleteid;

import app.shareddata.sync.SaveCallback;

public class EmptyAuthorizationListener implements SaveCallback {
    public EmptyAuthorizationListener(AuthorizationController authorizationController) {
    }

    @Override
    public void onFinished() {
    }
}
