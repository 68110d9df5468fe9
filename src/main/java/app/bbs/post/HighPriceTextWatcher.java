package app.bbs.post;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed high price in the fragment's alertSettings.sortOrder; it is written to the table on save.
 */
public class HighPriceTextWatcher implements TextWatcher {

    public final SettingsStockPushDetailFragment fragment;

    public HighPriceTextWatcher(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.alertSettings.sortOrder = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
