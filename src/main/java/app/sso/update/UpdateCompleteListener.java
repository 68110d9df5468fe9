/*
 * Save callback that does nothing when saving shared data finishes.
 */
package app.sso.update;

import app.shareddata.sync.SaveCallback;

public class UpdateCompleteListener implements SaveCallback {

    @Override
    public void onFinished() {
    }
}
