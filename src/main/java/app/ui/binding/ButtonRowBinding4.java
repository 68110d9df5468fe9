/*
 * Holds the views of a data-binding layout made of five checkable text rows inside one
 * LinearLayout. The constructor only stores what a concrete subclass passes in after mapping the
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a query panel with five checkable rows.
 */
public abstract class ButtonRowBinding4 extends ViewDataBinding {
    /**
     * Each row is typed as its own binding, so its inner views are reached through that object
     * rather than through this class.
     */
    public final CheckableParentTextItemBinding firstButton;
    public final CheckableParentTextItemBinding secondButton;
    public final CheckableParentTextItemBinding thirdButton;
    public final CheckableParentTextItemBinding fourthButton;
    public final CheckableParentTextItemBinding fifthButton;
    public final LinearLayout container;

    public ButtonRowBinding4(Object _bindingComponent, View _root, int _localFieldCount, CheckableParentTextItemBinding firstButton, CheckableParentTextItemBinding secondButton, CheckableParentTextItemBinding thirdButton, CheckableParentTextItemBinding fourthButton, CheckableParentTextItemBinding fifthButton, LinearLayout container) {
        // The local field count goes to ViewDataBinding unchanged; this base observes no field
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.container = container;
    }
}
