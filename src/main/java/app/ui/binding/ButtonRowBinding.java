/*
 * Holds the bindings of a row of five checkable text items and a footer, each of them its own
 * nested binding object. The constructor only stores what a subclass passes in and builds no
 * views, so the nested bindings must already exist when it is called.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final CheckableParentTextItemBinding firstButton;
    public final CheckableParentTextItemBinding secondButton;
    public final app.ui.binding.CheckableParentTextItemBinding thirdButton;
    public final app.ui.binding.CheckableParentTextItemBinding fourthButton;
    public final app.ui.binding.CheckableParentTextItemBinding fifthButton;
    /**
     * The footer is a different binding type from the five buttons, so code that loops over the
     * buttons cannot include it.
     */
    public final app.ui.binding.FundSummaryBinding2 footer;
    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableParentTextItemBinding firstButton
        , CheckableParentTextItemBinding secondButton
        , app.ui.binding.CheckableParentTextItemBinding thirdButton
        , app.ui.binding.CheckableParentTextItemBinding fourthButton
        , app.ui.binding.CheckableParentTextItemBinding fifthButton
        , app.ui.binding.FundSummaryBinding2 footer
    ) {
        // The base constructor must run before the final fields are assigned, because Java
        // requires super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.footer = footer;
    }
}
