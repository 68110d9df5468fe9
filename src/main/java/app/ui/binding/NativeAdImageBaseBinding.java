/*
 * Abstract binding for a layout containing an image-banner ad view. It declares no fields and
 * forwards the component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnImageBannerView;

public abstract class NativeAdImageBaseBinding extends ViewDataBinding {

    public NativeAdImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , YjNativeAdYdnImageBannerView adBanner
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
