/*
 * Handles the save button. If the number of saved conditions equals the limit read from an integer
 * resource, it shows the overwrite dialog; otherwise it clears the condition's name and swaps in
 * the name editor. Both paths build their arguments with -1.
 */
package app.screening.conditions.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.bbs.post.ScreeningNameEditFragment;
import app.bbs.post.ScreeningOverwriteDialogFragment;
import app.analytics.pagelog.SettingsStore;

public final class ConditionsSaveClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public ConditionsSaveClickListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // Nothing happens, not even logging, when the fragment has no activity; the dialog needs
        // the activity's fragment manager.
        if (activity != null) {
            fragment.logSender.logClick("", "b_navi", "save_btn", "0");
            fragment.sendClickLog("-conditionsSaveButton-android", ClickLog.Action.TAP.INSTANCE);
            // The saved list is loaded from settings on each tap with the application context, so
            // its size reflects conditions saved since the screen opened.
            ArrayList<YFinScreeningConditionData> conditionDatas = SettingsStore.loadScreeningConditions(fragment.getActivity().getApplicationContext());
            int maxSize = fragment.getResources().getInteger(2131361873);
            // Saved-condition limit reached: show the dialog instead of the name editor
            if (conditionDatas.size() == maxSize) {
                ScreeningOverwriteDialogFragment dialogFragment = new ScreeningOverwriteDialogFragment();
                dialogFragment.setArguments(fragment.buildArguments(-1));
                // Targeting the screening fragment with request code 0 lets the dialog report its
                // result back to it.
                dialogFragment.setTargetFragment(fragment, 0);
                dialogFragment.show(activity.getSupportFragmentManager(), ScreeningOverwriteDialogFragment.class.getName());
                return;
            }
            // Only an exact match with the limit opens the dialog, so any other size, larger ones
            // included, reaches the name editor.
            Fragment nameEditFragment = new ScreeningNameEditFragment();
            fragment.condition.setName("");
            Bundle arg = fragment.buildArguments(-1);
            nameEditFragment.setArguments(arg);
            fragment.replaceFragment(nameEditFragment, false);
        }
    }
}
