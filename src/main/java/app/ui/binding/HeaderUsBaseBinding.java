/*
 * Abstract binding for a header with a FrameLayout and a label, carrying a HeaderViewModel.Us
 * model and a boolean flag whose setters are left to a concrete subclass. getViewModel returns
 * mViewModel, which stays null until a subclass stores a model there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public abstract class HeaderUsBaseBinding extends ViewDataBinding {

    public final FrameLayout layout;
    public final TextView label;
    public HeaderViewModel.Us mViewModel;
    public boolean mIsUs;

    public HeaderUsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , FrameLayout layout
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.label = label;
    }


    public HeaderViewModel.Us getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HeaderViewModel.Us ViewModel);
    public abstract void setVisible(boolean IsUs);

}
