/*
 * Abstract binding holding a ConstraintLayout root and four TextViews for price, change, rate and
 * time, each set once by the constructor. inflate creates the binding for its layout through the
 * data-binding runtime.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockPriceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * The four TextViews share a type and are matched by position in the order price, change,
     * rate, time. A swap compiles but shows values in the wrong view.
     */
    public StockPriceBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView priceText,
        android.widget.TextView changeText,
        android.widget.TextView rateText,
        android.widget.TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.timeText = timeText;
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. The result is cast implicitly and must be a StockPriceBinding.
     */
    public static StockPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.ranking_fund_net_assets_balance_item, root, attachToRoot, null);
    }
}
