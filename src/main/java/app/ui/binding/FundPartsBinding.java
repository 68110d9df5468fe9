/*
 * Holds the views of the risk-measure query panel: five checkable text rows and a title, each an
 * included layout with its own binding. FundScreeningBinding2 fills them from layout slots 1 to 6
 * and writes their words.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the risk-measure query panel: five checkable rows and the panel title include.
 */
public abstract class FundPartsBinding extends ViewDataBinding {
    public final CheckableParentTextItemBinding itemFirst;
    public final CheckableParentTextItemBinding itemSecond;
    public final CheckableParentTextItemBinding itemThird;
    public final CheckableParentTextItemBinding itemFourth;
    public final CheckableParentTextItemBinding itemFifth;
    /**
     * includedLayout is a FundSummaryBinding2 rather than a row binding; FundScreeningBinding2
     * gives it the panel title text, apart from the five rows.
     */
    public final FundSummaryBinding2 includedLayout;

    public FundPartsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableParentTextItemBinding itemFirst, CheckableParentTextItemBinding itemSecond, CheckableParentTextItemBinding itemThird, CheckableParentTextItemBinding itemFourth, CheckableParentTextItemBinding itemFifth, FundSummaryBinding2 includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.includedLayout = includedLayout;
    }
}
