/*
 * Holds typed references to the views of a tabbed screen: an ad overlay view, an action button, a
 * floating action button, a TabLayout, a toolbar and a ViewPager2. It has no binding logic of its
 * own; a concrete subclass fills these fields through the constructor and supplies the rebinding
 * methods of ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

public abstract class TabbedAdBinding extends ViewDataBinding {

  public final YjNativeAdYdnMultiDesignOverlayView adOverlay;

  public final Button actionButton;

  public final FloatingActionButton fab;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * The fields are final and assigned only here; the first three arguments go to ViewDataBinding
   * unchanged, and each view must arrive already cast.
   */
  public TabbedAdBinding(Object _bindingComponent, View _root, int _localFieldCount, YjNativeAdYdnMultiDesignOverlayView adOverlay, AppBarLayout appBar, Button actionButton, CoordinatorLayout coordinator, FloatingActionButton fab, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOverlay = adOverlay;
    this.actionButton = actionButton;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
