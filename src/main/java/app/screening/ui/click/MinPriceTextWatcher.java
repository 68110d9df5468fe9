/*
 * Copies the text of one minimum-purchase-price field into the fragment's condition data on every
 * edit, then asks the fragment to screen again. The two unused callbacks exist only because
 * TextWatcher requires them.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 最低購入金額の直接入力を条件に反映します。upper は上限欄、それ以外は下限欄の入力です。
 */
public final class MinPriceTextWatcher implements TextWatcher {
    public final ScreeningFragment fragment;
    public final boolean upper;

    public MinPriceTextWatcher(final ScreeningFragment fragment, final boolean upper) {
        this.fragment = fragment;
        this.upper = upper;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    /**
     * The entered text goes into the condition as typed, and the result count is asked for again.
     */
    @Override
    public void afterTextChanged(final Editable s) {
        // upper is fixed at construction, so a watcher always writes the same bound; for example,
        // a watcher made with true sends "5000" to setMinPurchasePriceUpper.
        if (this.upper) {
            this.fragment.conditionData.setMinPurchasePriceUpper(s.toString());
        } else {
            this.fragment.conditionData.setMinPurchasePriceLower(s.toString());
        }
        // This runs after every edit, including one that empties the field, so the stored text is
        // already updated when screening is requested.
        this.fragment.requestScreening();
    }
}
