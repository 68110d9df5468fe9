/*
 * An abstract binding that pairs a Spinner with the nested FundSummaryBinding2 of an included
 * title layout. A subclass supplies both, and they stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class ScreeningSpinnerBinding2 extends ViewDataBinding {
    public ScreeningSpinnerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner spinner
        , FundSummaryBinding2 titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.titleBinding = titleBinding;
    }
    public final Spinner spinner;
    /**
     * A nested binding whose rebinding is driven by the subclass.
     */
    public final FundSummaryBinding2 titleBinding;
}
