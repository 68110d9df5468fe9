/*
 * Abstract base for the screening section binding. It holds the four included child bindings as
 * final fields: three CheckableParentTextItemBinding values and one FundSummaryBinding2.
 * PelleNorBinding3 fills them from its mapped slots and drives them through executeBindings,
 * invalidateAll and hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreeningBaseBinding extends ViewDataBinding {

    public final CheckableParentTextItemBinding fundTitle;
    public final CheckableParentTextItemBinding checkableFirst;
    public final CheckableParentTextItemBinding checkableSecond;
    public final FundSummaryBinding2 checkableThird;

    public ScreeningBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CheckableParentTextItemBinding fundTitle
        , CheckableParentTextItemBinding checkableFirst
        , CheckableParentTextItemBinding checkableSecond
        , FundSummaryBinding2 checkableThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fundTitle = fundTitle;
        this.checkableFirst = checkableFirst;
        this.checkableSecond = checkableSecond;
        this.checkableThird = checkableThird;
    }

}
