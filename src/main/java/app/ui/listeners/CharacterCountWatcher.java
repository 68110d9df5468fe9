/*
 * Watches the report body text and, after each change, shows the character count in the fragment's
 * title view, picks a background and title colour by length, and lets the fragment update its
 * submit button. Only afterTextChanged does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.weltalin.android.finance.R;

public class CharacterCountWatcher implements TextWatcher {
    public final String format;
    public final ReportFragment fragment;

    public CharacterCountWatcher(ReportFragment reportFragment, String str) {
        this.fragment = reportFragment;
        this.format = str;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String body = editable.toString();
        int length = body.length();
        // The format receives the length as an Integer; with a format such as "%d chars", 42
        // characters show "42 chars".
        this.fragment.titleView.setText(String.format(this.format, Integer.valueOf(length)));
        if (length == 0) {
            this.fragment.bodyEditText.setBackgroundResource(R.drawable.layout_edit_text_empty);
            // The background is always set. The text colour changes only when getContext() is non-null.
            if (this.fragment.getContext() != null) {
                this.fragment.titleView.setTextColor(this.fragment.primaryColor);
            }
        } else if (length > 0 && length <= 100) {
            this.fragment.bodyEditText.setBackgroundResource(R.drawable.layout_edit_text_inactive);
            if (this.fragment.getContext() != null) {
                this.fragment.titleView.setTextColor(this.fragment.primaryColor);
            }
        } else {
            this.fragment.bodyEditText.setBackgroundResource(R.drawable.layout_edit_text_active);
            if (this.fragment.getContext() != null) {
                this.fragment.titleView.setTextColor(this.fragment.secondaryColor);
            }
        }
        // Runs for every length, including zero, and passes the full text together with
        // maxBodyLength.
        this.fragment.updateSubmitButton(body, this.fragment.maxBodyLength);
    }
}
