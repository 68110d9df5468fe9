/*
 * Abstract binding whose only field is one normal-size native ad view. A subclass supplies the
 * view already found in the layout, and the constructor stores it after the base class is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;

public abstract class NormalAdBinding extends ViewDataBinding {
    public final jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView adView;
    public NormalAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YjNativeAdYdnNormalView adView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
