/*
 * Keeps the content fragment's body text and its counter in step with the edit field. After each
 * edit the trimmed text is stored in body, and the counter colour is updated against 2000. The
 * length is stored in stockCode and shown through the format string.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public class LongTextWatcher implements TextWatcher {
    
    public final ContentFragment owner;
    public final String format;
    public LongTextWatcher(ContentFragment owner, String format) {
        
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
        
        owner.body = s.toString().trim();
        ContentFragment.updateCounterColor(owner, owner.body.length(), 2000, owner.bodyEditText, owner.bodyCounter);
        // Length is measured after trimming, so " abc " counts as 3.
        owner.stockCode = owner.body.length();
        owner.bodyCounter.setText(String.format(format, owner.stockCode));
        // trim() keeps the ideographic space U+3000, so it is removed separately here. For
        // example, a body of two U+3000 characters shows 2 on the counter yet sets sendOriginal to
        // true.
        owner.sendOriginal = owner.body.replace("\u3000", "").length() == 0;
        
    }
    
}
