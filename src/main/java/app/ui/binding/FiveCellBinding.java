/*
 * Declares the abstract base for a binding with five included CheckableParentTextItemBinding cells
 * and a FundSummaryBinding2 footer. The constructor forwards the component, root and local field
 * count to ViewDataBinding. It then stores each included binding in its final field, in argument
 * order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveCellBinding extends ViewDataBinding {
    public final CheckableParentTextItemBinding cellA;
    public final CheckableParentTextItemBinding cellB;
    public final CheckableParentTextItemBinding cellC;
    public final CheckableParentTextItemBinding cellD;
    public final CheckableParentTextItemBinding cellE;
    /**
     * This is the same binding type that SpinnerIncludeBinding keeps as titleBinding.
     */
    public final FundSummaryBinding2 footerBinding;

    public FiveCellBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableParentTextItemBinding cellA2, CheckableParentTextItemBinding cellB2, CheckableParentTextItemBinding cellC2, CheckableParentTextItemBinding cellD2, CheckableParentTextItemBinding cellE2, FundSummaryBinding2 footerBinding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellA = cellA2;
        this.cellB = cellB2;
        this.cellC = cellC2;
        this.cellD = cellD2;
        this.cellE = cellE2;
        this.footerBinding = footerBinding2;
    }
}
