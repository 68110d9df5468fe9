package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

/**
 * Binding of the trade history filter screen: the order type spinner, the period text, the clear
 * and order type help rows (each an included row with its button) and the submit button.
 */
public final class FragmentTradeHistoryConditionSettingBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final Spinner orderTypeSpinner;
    public final TextView periodText;
    public final ButtonRow clearLayout;
    public final ButtonRow tradeLayout;
    public final Button submitButton;

    /** An included row whose one view the code uses is its button. */
    public static final class ButtonRow {
        public final View button;

        ButtonRow(View row) {
            this.button = row.findViewById(R.id.button);
        }
    }

    private FragmentTradeHistoryConditionSettingBinding(View root) {
        super(null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.orderTypeSpinner = root.findViewById(R.id.orderTypeSpinner);
        this.periodText = root.findViewById(R.id.periodText);
        this.clearLayout = new ButtonRow(root.findViewById(R.id.clearLayout));
        this.tradeLayout = new ButtonRow(root.findViewById(R.id.tradeLayout));
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    public static FragmentTradeHistoryConditionSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_trade_history_condition_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTradeHistoryConditionSettingBinding(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
