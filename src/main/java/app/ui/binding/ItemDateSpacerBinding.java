package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the spacer row that shows a date (item_spacer_with_date): its one TextView.
 */
public abstract class ItemDateSpacerBinding extends ViewDataBinding {

    public final TextView dateText;

    public ItemDateSpacerBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }
}
