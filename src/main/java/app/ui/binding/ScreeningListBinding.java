/*
 * Abstract binding for a list screen built from five checkable item bindings and one title
 * binding. The constructor stores each child in a final field, and the annotations allow any of
 * them to be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreeningListBinding extends ViewDataBinding {

    @Nullable
    public final app.ui.binding.CheckableParentTextItemBinding item1;
    @Nullable
    public final app.ui.binding.CheckableParentTextItemBinding item2;
    @Nullable
    public final app.ui.binding.CheckableParentTextItemBinding item3;
    @Nullable
    public final app.ui.binding.CheckableParentTextItemBinding item4;
    @Nullable
    public final app.ui.binding.CheckableParentTextItemBinding item5;
    @Nullable
    public final app.ui.binding.FundSummaryBinding2 fundTitle;

    /**
     * Children are taken by position, in the order item1 to item5 and then the title. A subclass
     * decides which resolved slot feeds each parameter.
     */
    public ScreeningListBinding(Object bindingComponent, View root, int localFieldCount,
        app.ui.binding.CheckableParentTextItemBinding item1,
        app.ui.binding.CheckableParentTextItemBinding item2,
        app.ui.binding.CheckableParentTextItemBinding item3,
        app.ui.binding.CheckableParentTextItemBinding item4,
        app.ui.binding.CheckableParentTextItemBinding item5,
        app.ui.binding.FundSummaryBinding2 fundTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.fundTitle = fundTitle;
    }
}
