/*
 * Holds the root layout and three text views of a result header, each set once by a subclass
 * constructor. inflate creates the header's binding from its layout resource.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * inflateInternal inflates the layout and returns the binding the library generates for it. A
     * null binding component selects the default one. With attachToRoot false, the parent only
     * supplies layout parameters.
     */
    public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_total_return_1y_header, root, attachToRoot, null);
    }
}
