/*
 * Handles the back key on the ranking selection screen: on release it passes the selected ranking
 * and its isSelected flag to the target fragment when both exist, then clears the back stack.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Group2;

public final class BackKeyListener implements View.OnKeyListener {
    public final RankingSelectFragment presenter;

    public BackKeyListener(RankingSelectFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        RankingSelectFragment fragment = presenter;
        boolean z = false;
        // Only key code 4 (KEYCODE_BACK) is consumed, and only when getActivity() is non-null. Anything
        // else returns false and passes on.
        if (keyCode == 4 && fragment.getActivity() != null) {
            // A non-release event, such as the key-down, is consumed without action, so the work
            // runs once, on release.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            Fragment targetFragment = fragment.getTargetFragment();
            // With no target fragment or no selected ranking, nothing is returned, but the back
            // stack is still cleared.
            if (targetFragment != null) {
                Group2 ranking = fragment.selectedRanking;
                if (ranking != null) {
                    fragment.returnResult(targetFragment, ranking, fragment.isSelected);
                }
            }
            fragment.clearBackStack();
            z = true;
        }
        return z;
    }
}
