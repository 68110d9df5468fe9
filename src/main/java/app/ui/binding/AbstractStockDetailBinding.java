/*
 * Holds six child bindings of a stock-detail screen as final fields of an abstract
 * ViewDataBinding. Concrete subclasses supply them once through the constructor, and callers then
 * read them directly; five are CheckableItemBinding2 headers and currencyHeaderBinding is a
 * FundSummaryBinding2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStockDetailBinding extends ViewDataBinding {

    @NonNull
    public final CheckableItemBinding2 fundHeaderBinding;

    @NonNull
    public final CheckableItemBinding2 fxHeaderBinding;

    @NonNull
    public final CheckableItemBinding2 headerBinding;

    @NonNull
    public final CheckableItemBinding2 stockHeaderBinding;

    @NonNull
    public final CheckableItemBinding2 usHeaderBinding;

    @NonNull
    public final FundSummaryBinding2 currencyHeaderBinding;

    /**
     * Parameters come in a different order from the field declarations: headerBinding is first and
     * stockHeaderBinding last, so a subclass must match this parameter order. bindingComponent,
     * view and localFieldCount go straight to ViewDataBinding.
     */
    public AbstractStockDetailBinding(Object bindingComponent, View view, int localFieldCount, CheckableItemBinding2 headerBinding, CheckableItemBinding2 fundHeaderBinding, CheckableItemBinding2 fxHeaderBinding, CheckableItemBinding2 usHeaderBinding, FundSummaryBinding2 currencyHeaderBinding, CheckableItemBinding2 stockHeaderBinding) {
        super(bindingComponent, view, localFieldCount);
        this.headerBinding = headerBinding;
        this.fundHeaderBinding = fundHeaderBinding;
        this.fxHeaderBinding = fxHeaderBinding;
        this.usHeaderBinding = usHeaderBinding;
        this.currencyHeaderBinding = currencyHeaderBinding;
        this.stockHeaderBinding = stockHeaderBinding;
    }
}
