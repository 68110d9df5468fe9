/*
 * Abstract data-binding class for a row with a LinearLayout container and two text views. The
 * constructor keeps the container and the second text view as public final fields. The static
 * inflate method builds an instance from a fixed layout resource via
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView secondText;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.secondText = secondText;
    }

    /**
     * attachToRoot decides whether the inflated view joins root. No binding component is passed,
     * and the result is cast to TwoTextBinding2.
     */
    public static TwoTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_operation_policy_header, root, attachToRoot, null);
    }
}
