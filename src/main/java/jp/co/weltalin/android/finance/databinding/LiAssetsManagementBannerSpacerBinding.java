package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the empty row that keeps the banner slot in the fund retention list.
 */
public final class LiAssetsManagementBannerSpacerBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LiAssetsManagementBannerSpacerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LiAssetsManagementBannerSpacerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_assets_management_banner_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static LiAssetsManagementBannerSpacerBinding bind(View rootView) {
        int id = 0;
        return new LiAssetsManagementBannerSpacerBinding((LinearLayout) rootView);
    }
}
