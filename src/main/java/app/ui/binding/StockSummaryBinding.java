/*
 * Abstract binding for a layout with a LinearLayout container and price, change and volume
 * TextViews, each kept in a final field. inflate builds it from its layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.TextView volumeText;

    public StockSummaryBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container,
        android.widget.TextView priceText,
        android.widget.TextView changeText,
        android.widget.TextView volumeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * A null binding component is passed to the runtime. The returned binding is cast implicitly,
     * so a layout that maps to another binding class throws ClassCastException.
     */
    public static StockSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_settlement_frequency_item, root, attachToRoot, null);
    }
}
