/*
 * Abstract binding exposing one multi-design native ad view as the final field adView. The field
 * is assigned once in the constructor, and the class adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;

public abstract class NativeAdMultiBaseBinding extends ViewDataBinding {

    public final YjNativeAdYdnMultiDesignView adView;

    public NativeAdMultiBaseBinding(Object bindingComponent, View root, int localFieldCount
        , YjNativeAdYdnMultiDesignView adView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
    }

}
