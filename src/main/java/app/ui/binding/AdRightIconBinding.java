/*
 * Abstract data-binding base that exposes an ad icon view, set from its constructor, and a root
 * LinearLayout field; the superclass gets the component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.ads.YJRightIIconView;

public abstract class AdRightIconBinding extends ViewDataBinding {
  public final YJRightIIconView adIcon;

  public final LinearLayout root;

  public AdRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YJRightIIconView adIcon, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.root = root;
  }
}
