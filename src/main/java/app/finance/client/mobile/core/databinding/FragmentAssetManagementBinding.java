/*
 * Hand-written data binding for the fund asset-management layout: inflate inflates it and hands
 * the root to the private constructor, which looks up each view once by id. Every binding hook is
 * a no-op, so the fields are the whole interface.
 */
package app.finance.client.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.weltalin.android.finance.R;

/**
 * Binding of the fund asset-management screen: its tabs over the pager, the loading cover and the
 * error cover with its retry button. The layout binds no variables.
 */
public final class FragmentAssetManagementBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2AssetManagement;
    public final View loadingView;
    public final View errorLayout;
    public final TextView errorMessage;
    public final Button retryButton;

    private FragmentAssetManagementBinding(View root) {
        // No binding component and zero observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(null, root, 0);
        // Plain findViewById: a missing id leaves its field null here, with no exception at
        // inflate time.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager2AssetManagement = root.findViewById(R.id.viewPager2AssetManagement);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.errorMessage = root.findViewById(R.id.errorMessage);
        this.retryButton = root.findViewById(R.id.retryButton);
    }

    public static FragmentAssetManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; when attachToParent is true the
        // root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_asset_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAssetManagementBinding(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
