/*
 * Starts DeleteIdActivity from the fragment's host activity whenever the view is clicked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.cybevio.sso.DeleteIdActivity;

public final class DeleteIdClickListener implements View.OnClickListener {

    public final YFinMenuTopFragment fragment;

    public DeleteIdClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getActivity() returns null once the fragment is detached. In that case the click is
        // ignored, so no Intent is built without a context.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DeleteIdActivity.class));
        }
    }
}
