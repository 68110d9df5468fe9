/*
 * Abstract binding exposing a tab strip, a toolbar and a ViewPager2 from one screen layout. A
 * subclass resolves the views and hands them to the constructor, after which the three references
 * are final and do not change.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {
    
    
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Arguments are matched by position, with the app bar first and the pager last. Swapping two
     * arguments of the same type would still compile but wire the wrong view.
     */
    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public final static int DEFAULT_INDEX = 0;

}
