/*
 * Abstract data-binding base that stores a Spinner and an included FundSummaryBinding2 title.
 * FundScreeningBinding uses that title when it forwards h(), f() and r().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * title付きSpinnerレイアウト
 */
public abstract class SpinnerBinding extends ViewDataBinding {

    @NonNull
    public final Spinner spinner;
    @NonNull
    public final FundSummaryBinding2 fundTitle;

    public SpinnerBinding(Object bindingComponent, View root, int localFieldCount,
                               Spinner spinner, FundSummaryBinding2 fundTitle) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.fundTitle = fundTitle;
    }

}
