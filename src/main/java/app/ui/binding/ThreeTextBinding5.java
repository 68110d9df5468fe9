/*
 * Holds the root layout and the three text views of one result row, fixed at construction. inflate
 * builds a row binding from the item layout through the data binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a pay-rate result row: fund name, price and pay rate.
 */
public abstract class ThreeTextBinding5 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView payRate;
    public final TextView fundName;
    public final TextView price;

    public ThreeTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView payRate, TextView fundName, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.payRate = payRate;
        this.fundName = fundName;
        this.price = price;
    }

    /**
     * The returned binding is whatever the library generates for this layout. A null component
     * means the default binding component. When attachToRoot is false, the row is not added to
     * root, which only lends layout parameters.
     */
    public static ThreeTextBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_pay_rate_total_item, root, attachToRoot, null);
    }
}
