package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerSectionBinding extends ViewDataBinding {
    public final FundSummaryBinding2 includedSection;
    public final Spinner spinner;

    /**
     * Takes the spinner before the included section, the reverse of the field declaration order.
     */
    public SpinnerSectionBinding(Object bindingComponent, View rootView, int localFieldCount, Spinner spinner, FundSummaryBinding2 includedSection) {
        super(bindingComponent, rootView, localFieldCount);
        this.spinner = spinner;
        this.includedSection = includedSection;
    }
}
