/*
 * Wraps one inflated banner row: inflate builds the layout, adds it to parent only when asked,
 * then passes the FrameLayout root and the banner view found under it to the private constructor.
 */
package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.utils.views.banner.BannerView;

/**
 * View binding for a banner row of the fund retention list.
 */
public final class LiAssetsManagementBannerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BannerView bannerView;

    private LiAssetsManagementBannerBinding(FrameLayout rootView, BannerView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LiAssetsManagementBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_assets_management_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The banner lookup is unchecked, so a layout without bannerView leaves the field null;
        // the root must be a FrameLayout or the cast throws ClassCastException.
        return new LiAssetsManagementBannerBinding((FrameLayout) root, root.findViewById(R.id.bannerView));
    }
}
