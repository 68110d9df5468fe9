/*
 * Builds a dialog that lists the names of all stored screening conditions as a single-choice list,
 * with select and cancel buttons handled by separate listeners. The incoming condition is decoded
 * from the arguments, or an empty one is used when none is passed. Tapping a row stores its
 * position in selectedIndex and enables the select button, so a choice comes before that button is
 * usable.
 */
package app.bbs.post;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;

import g.q.a.k_2;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

import app.analytics.pagelog.SettingsStore;

/**
 * Shown when the saved conditions are at their limit: the user picks the saved condition to give
 * up for the new one ("screening_condition" JSON in the arguments), or cancels.
 */
public class ScreeningOverwriteDialogFragment extends k_2 {
    public CustomLogSender logSender;
    /**
     * Never null after f8 runs: either decoded from the arguments or a new empty condition.
     */
    public YFinScreeningConditionData screeningCondition;
    /** Index of the chosen saved condition; -1 until one is chosen. */
    public int selectedIndex = -1;

    @Override
    public Dialog f8(Bundle bundle) {
        logSender = new CustomLogSender(q6());
        Bundle arguments = this.u;
        // The key is read twice, once to test for null and once to decode.
        if (arguments != null && arguments.getString("screening_condition") != null) {
            screeningCondition = new Gson().fromJson(arguments.getString("screening_condition"), YFinScreeningConditionData.class);
        } else {
            screeningCondition = new YFinScreeningConditionData();
        }
        View view = View.inflate(q6(), R.layout.dialog_screening_overwrite, null);
        // The stored list is read each time the dialog is built, so the rows reflect the current
        // saved state.
        ArrayList<YFinScreeningConditionData> saved = SettingsStore.loadScreeningConditions(q6());
        ArrayList<String> names = new ArrayList<>();
        // Names are added in stored order, so row position 2 stands for saved.get(2).
        for (YFinScreeningConditionData data : saved) {
            names.add(data.getName());
        }
        final Button selectButton = view.findViewById(R.id.buttonScreeningOverwriteSelect);
        // Kept disabled until a row is tapped, which is also when selectedIndex leaves -1.
        selectButton.setEnabled(false);
        selectButton.setOnClickListener(new ScreeningConditionRemoveClickListener(this));
        view.findViewById(R.id.buttonScreeningOverwriteCancel).setOnClickListener(new OverwriteCancelClickListener(this));
        ListView listView = view.findViewById(R.id.listViewScreeningOverwrite);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(q6(), android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // A later tap on another row overwrites the index, and the button stays enabled.
                selectedIndex = position;
                selectButton.setEnabled(true);
            }
        });
        return new AlertDialog.Builder(q6()).setView(view).create();
    }

    /**
     * Both flags are passed through unchanged to d8.
     */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        d8(allowStateLoss, fromOnDismiss);
    }
}
