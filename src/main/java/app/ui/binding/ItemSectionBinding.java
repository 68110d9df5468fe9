/*
 * Abstract binding for a section header that keeps a LinearLayout and one TextView. It can inflate
 * the screening_fund_result_fund_category_header layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionBinding extends ViewDataBinding {
    public static final int sNone = 0;
    public final LinearLayout section;
    public final TextView titleText;

    public ItemSectionBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout section2, TextView subtitleText, TextView titleText2, TextView volumeText) {
        // titleText receives the third view argument (titleText2), not the first TextView
        // argument.
        super(bindingComponent, rootView, localFieldCount);
        this.section = section2;
        this.titleText = titleText2;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with no explicit binding component, passing
     * root and attachToRoot through unchanged.
     */
    public static ItemSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_fund_category_header, root, attachToRoot, null);
    }
}
