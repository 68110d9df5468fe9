/*
 * Abstract binding for a header part with three text views, exposing a SmallHeaderViewModel.Fund
 * and a visibility flag as bindable variables whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public abstract class FundHeaderPartBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    /**
     * Backing fields that a subclass reads when its bindings run.
     */
    public boolean isVisible;
    public SmallHeaderViewModel.Fund fund;

    public FundHeaderPartBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    public abstract void setFund(SmallHeaderViewModel.Fund fund);

    public abstract void setVisible(boolean z);
}
