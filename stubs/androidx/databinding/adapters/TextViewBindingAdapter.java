// Stand-in for the data-binding adapters' TextViewBindingAdapter (not served): sets a TextView's text when it differs.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Rewriting the same text would move the cursor and fire text watchers for nothing.
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
