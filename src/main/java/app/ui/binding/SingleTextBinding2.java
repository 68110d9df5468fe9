/*
 * Abstract data binding that keeps a single message TextView passed in by subclasses. It declares
 * no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with one message text.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final TextView messageText;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
