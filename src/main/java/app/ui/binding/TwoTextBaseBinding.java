/*
 * Abstract binding for a LinearLayout row holding two TextViews kept as final fields, with a
 * static inflate that builds the operation-policy item layout through the data binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The result is cast to this type, so the fixed layout must bind to a subclass of it. Pass
     * attachToRoot false when root only supplies layout parameters.
     */
    public static TwoTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_operation_policy_item, root, attachToRoot, null);
    }
}
