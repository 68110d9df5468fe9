/*
 * Abstract binding for a dividend-yield row in fund screening results, holding a linear layout
 * root and three text views assigned in argument order, with a static inflate factory.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StockHeaderRowBindingBase  extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout rootLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public StockHeaderRowBindingBase(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    /**
     * Inflates the row layout into root, attaching it only if attachToRoot is true, and returns
     * the binding tied to the new view.
     */
    public static StockHeaderRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_dividend_yield_item, root, attachToRoot, null);
    }
}
