package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the trade history edit header (item_sbi_tradehistory_edit_header): its two TextViews, in the
 * order the layout's binding hands them over.
 */
public abstract class DividerBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final TextView text;

    public DividerBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.text = text;
    }
}
