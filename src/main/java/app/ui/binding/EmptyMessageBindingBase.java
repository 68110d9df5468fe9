/*
 * Abstract data-binding base holding one text view, passed in through the constructor and kept as
 * a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyMessageBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView textView;

    public EmptyMessageBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
