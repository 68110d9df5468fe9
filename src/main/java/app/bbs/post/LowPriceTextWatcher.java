package app.bbs.post;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed low price in the fragment's alertSettings.periodValue; it is written to the table on save.
 */
public class LowPriceTextWatcher implements TextWatcher {

    public final SettingsStockPushDetailFragment fragment;

    public LowPriceTextWatcher(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.alertSettings.periodValue = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
