/*
 * Keeps the content fragment's title text and its counter in step with the edit field. After each
 * edit the trimmed text is stored in title, and the counter colour is updated against 80. The
 * length is stored in stockType and shown through the format string.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public class ShortTextWatcher implements TextWatcher {
    
    public final ContentFragment owner;
    public final String format;
    public ShortTextWatcher(ContentFragment owner, String format) {
        
        this.owner = owner;
        this.format = format;
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        
        owner.title = s.toString().trim();
        ContentFragment.updateCounterColor(owner, owner.title.length(), 80, owner.titleEditText, owner.titleCounter);
        // Length is measured after trimming, so " abc " counts as 3.
        owner.stockType = owner.title.length();
        owner.titleCounter.setText(String.format(format, owner.stockType));
        // trim() keeps the ideographic space U+3000, so it is removed separately here. For
        // example, a title of three U+3000 characters shows 3 on the counter yet sets useThumbnail
        // to true.
        owner.useThumbnail = owner.title.replace("\u3000", "").length() == 0;
        
    }
    
}
