/*
 * Lets the user type a name for a screening condition and writes it into the list of saved
 * conditions kept by SettingsStore. onCreate decodes the passed condition and target index.
 * onCreateView sets up the toolbar and the name field and fills the field with the condition's
 * current name. The save menu item starts enabled only for names of 1 to 30 characters. A save tap
 * logs the click, then save() reloads the stored list, replaces or prepends the condition, stores
 * the list back and goes back, while the back arrow logs its own click and goes back without
 * saving.
 */
package app.bbs.post;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.screening.condition.save.ScreeningConditionSavePresenter;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.util.AppHelpers;

/**
 * Names a screening condition and saves it. The condition comes as JSON under
 * "screening_condition"; "item_id", when given, is the index of the saved condition it replaces,
 * otherwise it is added first.
 */
public class ScreeningNameEditFragment extends MainContentFragment implements Injectable {
    /** Longest name that can be saved. */
    public static final int MAX_NAME_LENGTH = 30;

    /**
     * Not assigned anywhere here, so it may be null; onDestroy checks it before use.
     */
    public ScreeningConditionSavePresenter presenter;
    /**
     * Also not assigned here; logClick sends nothing while it is null.
     */
    public SendClickLog sendClickLog;

    /**
     * Stays an empty condition when no JSON argument is passed.
     */
    public YFinScreeningConditionData condition = new YFinScreeningConditionData();
    /**
     * -1 means no index was given, which makes save() insert at the front.
     */
    public int itemId = -1;

    public EditText conditionNameEdit;
    /** Character count of the name. */
    public TextView titleView;
    /** Limit shown after the count. */
    public TextView subtitleView;
    public int primaryColor;
    public int secondaryColor;
    public MenuItem saveMenuItem;
    public ClickLogTimer clickLogTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and no save item exists.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("screening_condition");
            if (json != null) {
                // The type comes from ScreeningConditionTypeToken rather than a class literal, and
                // the decoded value replaces the default empty condition.
                condition = new Gson().fromJson(json, new ScreeningConditionTypeToken(this).getType());
            }
            // A missing "item_id" leaves the -1 default.
            itemId = args.getInt("item_id", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_screening_condition_edit, container, false);
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            Toolbar toolbar = rootView.findViewById(R.id.toolBarScreeningEditConditionEdit);
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            if (((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Both colours are read from resources each time the view is created, so they follow the
        // current theme's values.
        primaryColor = ContextCompat.getColor(requireContext(), R.color.main_text);
        secondaryColor = ContextCompat.getColor(requireContext(), R.color.error_txt_color);
        titleView = rootView.findViewById(R.id.textViewInputLength);
        subtitleView = rootView.findViewById(R.id.textViewInputLimit);
        // The limit shown is built from MAX_NAME_LENGTH, so with 30 it reads "/30".
        subtitleView.setText("/" + MAX_NAME_LENGTH);
        conditionNameEdit = rootView.findViewById(R.id.editTextScreeningConditionName);
        // The watcher is attached before setText below, so it also sees the initial name.
        conditionNameEdit.addTextChangedListener(new LengthLimitTextWatcher(this));
        conditionNameEdit.setOnFocusChangeListener(new ConditionTextFocusListener(this));
        // A null name becomes an empty field rather than the text "null".
        conditionNameEdit.setText(condition.getName() == null ? "" : condition.getName());
        // The timer starts with the view, so logged elapsed times count from view creation.
        clickLogTimer = new ClickLogTimer();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        saveMenuItem = menu.findItem(R.id.action_done);
        saveMenuItem.setTitle(R.string.save);
        // The menu can be built before the view exists; a null field counts as length 0 and the
        // item starts disabled.
        int length = conditionNameEdit == null ? 0 : conditionNameEdit.getText().length();
        // A 12-character name enables saving, while an empty name or a 31-character name leaves it
        // disabled.
        saveMenuItem.setEnabled(length > 0 && length <= MAX_NAME_LENGTH);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The click is logged before save() leaves the screen.
            logClick("-saveButton-android");
            save();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            logClick("-backButton-android");
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the named condition in the saved list and as the current condition, then leaves.
     */
    public void save() {
        // Without an activity nothing is stored, and the name is not copied into condition.
        if (getActivity() == null) {
            return;
        }
        // The name is taken from the field only at save time.
        condition.setName(conditionNameEdit.getText().toString());
        ArrayList<YFinScreeningConditionData> list = SettingsStore.loadScreeningConditions(getActivity());
        // With 3 stored conditions, itemId 2 replaces the third; itemId 3 or the default -1 falls
        // to the else branch and the list grows to 4.
        if (itemId >= 0 && itemId < list.size()) {
            list.set(itemId, condition);
        } else {
            list.add(0, condition);
        }
        // The whole list is written back, including any entries that were not changed.
        SettingsStore.saveScreeningConditions(getActivity(), list);
        // Leaving happens only after the list has been stored.
        getActivity().onBackPressed();
    }

    public void logClick(String buttonId) {
        // Nothing is logged until onCreateView has created the timer or while sendClickLog is
        // unset.
        if (clickLogTimer != null && sendClickLog != null) {
            // The elapsed time is measured from timer creation to this tap.
            ClickLog clickLog = new ClickLog(getString(R.string.screening_tracker_name), buttonId, ClickLog.Category.MENU, ClickLog.Action.TAP.INSTANCE, clickLogTimer.elapsedMillis());
            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
        }
    }

    @Override
    public void onDestroy() {
        // Pending presenter logs are sent before the fragment's own teardown runs.
        if (presenter != null) {
            presenter.sendLogs();
        }
        super.onDestroy();
    }
}
