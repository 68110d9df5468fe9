/*
 * Abstract binding base holding a Spinner and an included fund summary binding, both received from
 * a subclass constructor and stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding2 extends ViewDataBinding {

    public final Spinner spinner;
    public final FundSummaryBinding2 footer;

    public SpinnerBinding2(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner, FundSummaryBinding2 footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.footer = footer;
    }
}
