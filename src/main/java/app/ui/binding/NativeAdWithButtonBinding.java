package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalWithButtonView;

/**
 * Base for a list row holding one native ad with a button.
 */
public abstract class NativeAdWithButtonBinding extends ViewDataBinding {
    public final YjNativeAdYdnNormalWithButtonView adView;

    public NativeAdWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, YjNativeAdYdnNormalWithButtonView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
