/*
 * Abstract binding with an optional frame and label and two variables, a stock view model and a
 * fund flag. The getter reads the stock field, and subclasses supply both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StockHeaderBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.FrameLayout frame;
    @Nullable
    public final android.widget.TextView label;

    // variables
    @Nullable
    public jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel.Stock stock;
    public boolean fund;

    public StockHeaderBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.FrameLayout frame,
        android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.label = label;
    }


    /**
     * Returns the stock field as stored, which is null until a setter or other code assigns it.
     */
    public jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel.Stock getViewModel() {
        return stock;
    }

    public abstract void setViewModel(@Nullable jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel.Stock stock);

    public abstract void setVisible(boolean fund);
}
