/*
 * Abstract binding that groups four CheckableParentTextItemBinding children and one
 * FundSummaryBinding2 child. It exposes them as public final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FundMetricsBinding extends ViewDataBinding {
    public final CheckableParentTextItemBinding firstMetric;
    public final CheckableParentTextItemBinding fourthMetric;
    public final CheckableParentTextItemBinding secondMetric;
    public final FundSummaryBinding2 summarySection;
    public final CheckableParentTextItemBinding thirdMetric;

    /**
     * Each argument is stored in its same-named field. Note that the parameter order runs first,
     * second, third, fourth and then the summary, which differs from the order the fields are
     * declared in.
     */
    public FundMetricsBinding(Object bindingComponent, View rootView, int localFieldCount, CheckableParentTextItemBinding firstMetric, CheckableParentTextItemBinding secondMetric, CheckableParentTextItemBinding thirdMetric, CheckableParentTextItemBinding fourthMetric, FundSummaryBinding2 summarySection) {
        super(bindingComponent, rootView, localFieldCount);
        this.firstMetric = firstMetric;
        this.secondMetric = secondMetric;
        this.thirdMetric = thirdMetric;
        this.fourthMetric = fourthMetric;
        this.summarySection = summarySection;
    }
}
