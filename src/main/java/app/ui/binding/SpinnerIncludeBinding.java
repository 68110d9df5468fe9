/*
 * Declares the abstract binding for a Spinner with an included FundSummaryBinding2 title, which
 * PelleNorBinding4 extends. Its constructor passes the component, root and local field count to
 * ViewDataBinding and stores both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerIncludeBinding extends ViewDataBinding {
    public final Spinner spinner;
    public final FundSummaryBinding2 titleBinding;

    public SpinnerIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner2, FundSummaryBinding2 titleBinding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner2;
        this.titleBinding = titleBinding2;
    }
}
