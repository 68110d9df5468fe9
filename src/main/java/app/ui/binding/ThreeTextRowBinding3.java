/*
 * Abstract data-binding class that stores a LinearLayout container and three text views as public
 * final fields. The static inflate method builds an instance from a fixed layout resource through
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

public abstract class ThreeTextRowBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ThreeTextRowBinding3(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container, TextView firstText,
                                   TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, with a null binding component.
     * The generic result is cast to ThreeTextRowBinding3.
     */
    public static ThreeTextRowBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_standard_deviation_item, root, attachToRoot, null);
    }
}
