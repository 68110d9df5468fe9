/*
 * Abstract binding for a layout with a LinearLayout container and a value TextView. A static
 * inflate builds it through the data-binding runtime.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * The four view arguments come by position: container, title, value, subtitle. The three
     * TextViews share a type, so the value must be passed third.
     */
    public StockInfoBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container,
        android.widget.TextView titleText,
        android.widget.TextView valueText,
        android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    
        this.valueText = valueText;
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * The runtime's result is cast to this type implicitly, so the named layout must map to a
     * StockInfoBinding subclass or a ClassCastException is thrown.
     */
    public static StockInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_morningstar_rating_header, root, attachToRoot, null);
    }
}
