/*
 * Handles the "select" choice in the screening overwrite dialog. It drops the saved condition at
 * the dialog's selected index, opens a ScreeningNameEditFragment for the dialog's current
 * condition, and closes the dialog. The condition reaches the new fragment as Gson JSON under the
 * screening_condition argument. The replacement is done by the dialog's target fragment, which
 * must be a MainContentFragment.
 */
package app.bbs.post;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

public final class ScreeningConditionRemoveClickListener implements View.OnClickListener {
    public final ScreeningOverwriteDialogFragment host;

    public ScreeningConditionRemoveClickListener(ScreeningOverwriteDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ScreeningOverwriteDialogFragment host = this.host;
        host.logSender.logClick("", "overwrte", "select", "0");
        Context context = host.requireContext();
        int i = host.selectedIndex;
        ArrayList<YFinScreeningConditionData> loadScreeningConditions = SettingsStore.loadScreeningConditions(context);
        // The list is only saved again when the removal succeeded
        boolean removed;
        try {
            loadScreeningConditions.remove(i);
            removed = true;
        } catch (IndexOutOfBoundsException unused) {
            removed = false;
        }
        if (removed) {
            SettingsStore.saveScreeningConditions(context, loadScreeningConditions);
        }
        Bundle bundle = new Bundle();
        bundle.putString("screening_condition", new Gson().toJson(host.screeningCondition));
        Fragment fragment = new ScreeningNameEditFragment();
        fragment.setArguments(bundle);
        ((MainContentFragment) host.getTargetFragment()).replaceFragment(fragment, false);
        host.dismissDialog(false, false);
    }
}
