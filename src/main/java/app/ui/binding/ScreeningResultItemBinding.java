/*
 * Abstract binding for a one-year total return row in fund screening results, holding a linear
 * layout root and three text views, with a static inflate factory.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreeningResultItemBinding  extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout rootLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public ScreeningResultItemBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    /**
     * Inflates the row layout and returns its binding; pass attachToRoot as false when a list
     * adapter will add the view itself.
     */
    public static ScreeningResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_total_return_1y_item, root, attachToRoot, null);
    }
}
