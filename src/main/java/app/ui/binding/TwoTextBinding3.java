/*
 * Holds a header's root layout, its count text and two label views, each assigned once by a
 * subclass constructor. inflate obtains the header's binding from its layout through the data
 * binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the header of the dividend-yield result.
 */
public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView countText;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView countText, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Inflates the dividend-yield header layout and returns the library's binding for it. A null
     * binding component means the default one is used. With attachToRoot false, root is not given
     * the view and only provides layout parameters.
     */
    public static TwoTextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_dividend_yield_header, root, attachToRoot, null);
    }
}
