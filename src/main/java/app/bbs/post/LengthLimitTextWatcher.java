/*
 * Keeps the screening-name form in step with its text. After each edit it shows the character
 * count, colors the labels and sets the field's background by length band. The save menu item is
 * enabled only for a valid length.
 */
package app.bbs.post;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

public class LengthLimitTextWatcher implements TextWatcher {
    public final ScreeningNameEditFragment owner;

    public LengthLimitTextWatcher(ScreeningNameEditFragment screeningNameEditFragment) {
        this.owner = screeningNameEditFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String obj = editable.toString();
        this.owner.titleView.setText(String.valueOf(obj.length()));
        ScreeningNameEditFragment screeningNameEditFragment = this.owner;
        // Length is String.length(), so it counts UTF-16 units. There are three bands. At 0 it
        // uses the primary color and one background, at 1 to 30 the primary color and another, and
        // above 30 the secondary color and a third. For example, 31 characters shows "31" in the
        // secondary color.
        int length = obj.length();
        if (length == 0) {
            screeningNameEditFragment.titleView.setTextColor(screeningNameEditFragment.primaryColor);
            screeningNameEditFragment.subtitleView.setTextColor(screeningNameEditFragment.primaryColor);
            screeningNameEditFragment.conditionNameEdit.setBackgroundResource(2131230938);
        } else if (length <= 0 || length > 30) {
            screeningNameEditFragment.titleView.setTextColor(screeningNameEditFragment.secondaryColor);
            screeningNameEditFragment.subtitleView.setTextColor(screeningNameEditFragment.secondaryColor);
            screeningNameEditFragment.conditionNameEdit.setBackgroundResource(2131230940);
        } else {
            screeningNameEditFragment.titleView.setTextColor(screeningNameEditFragment.primaryColor);
            screeningNameEditFragment.subtitleView.setTextColor(screeningNameEditFragment.primaryColor);
            screeningNameEditFragment.conditionNameEdit.setBackgroundResource(2131230939);
        }
        ScreeningNameEditFragment screeningNameEditFragment2 = this.owner;
        length = obj.length();
        MenuItem menuItem = screeningNameEditFragment2.saveMenuItem;
        // The menu item is null until the menu exists, and in that case only the label update
        // applies. An empty name, or one over 30 characters, disables save.
        if (menuItem != null) {
            if (length <= 0 || length > 30) {
                menuItem.setEnabled(false);
            } else {
                menuItem.setEnabled(true);
            }
        }
    }
}
