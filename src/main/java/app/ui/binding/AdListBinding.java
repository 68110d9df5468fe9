/*
 * Abstract binding base for a layout that shows a list with an overlay ad: it keeps the
 * RecyclerView and the ad view as public final fields, and subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

public abstract class AdListBinding extends ViewDataBinding {
    public final YjNativeAdYdnMultiDesignOverlayView adView;
    public final RecyclerView recyclerView;
    public static final int sNone = 0;

    public AdListBinding(Object bindingComponent, View rootView, int localFieldCount, RecyclerView recyclerView2, LinearLayout errorLayout, Toolbar toolbar, YjNativeAdYdnMultiDesignOverlayView adView2) {
        // The superclass receives the component, root view and local field count before either
        // field is assigned.
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView2;
        this.adView = adView2;
    }
}
