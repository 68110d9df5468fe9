package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the header of the 1-year total return result.
 */
public abstract class TextPairBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView totalCountView;
    public final TextView fundName;
    public final TextView totalReturn;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView totalCountView, TextView fundName, TextView totalReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.totalCountView = totalCountView;
        this.fundName = fundName;
        this.totalReturn = totalReturn;
    }
}
