/*
 * Abstract binding for a header that keeps a LinearLayout container and one TextView. It can
 * inflate the screening_fund_result_total_return_3y_header layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPairBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView secondText;

    public ItemPairBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout container2, TextView firstText, TextView secondText2, TextView thirdText) {
        // Of the three TextView arguments, only the second is stored, as secondText.
        super(bindingComponent, rootView, localFieldCount);
        this.container = container2;
        this.secondText = secondText2;
    }

    public static final int sNone = 0;

    /**
     * Delegates to ViewDataBinding.inflateInternal with no explicit binding component, passing
     * root and attachToRoot through unchanged.
     */
    public static ItemPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_total_return_3y_header, root, attachToRoot, null);
    }
}
