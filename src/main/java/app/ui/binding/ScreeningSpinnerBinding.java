/*
 * Abstract parent for spinner screens. It holds a nullable Spinner and a nullable title binding,
 * both set once from constructor arguments in the order spinner, then title.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreeningSpinnerBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.Spinner spinner;
    @Nullable
    public final app.ui.binding.FundSummaryBinding2 fundTitle;

    public ScreeningSpinnerBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.Spinner spinner,
        app.ui.binding.FundSummaryBinding2 fundTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.fundTitle = fundTitle;
    }
}
