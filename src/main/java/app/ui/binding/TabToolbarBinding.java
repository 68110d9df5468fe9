/*
 * An abstract binding for a screen with an app bar, a TabLayout, a Toolbar and a ViewPager2. It
 * keeps the tabs, toolbar and pager as fields, and its static inflate creates the retention
 * fragment layout through the binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {
    public TabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TabLayout tabs
        , Toolbar toolbar
        , ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    public static final int DEFAULT_ID = 0;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    public static TabToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type sets the inferred binding type. The layout's binding class must be a
        // TabToolbarBinding, or the call fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_retention, root, attachToRoot, null);
    }
}
