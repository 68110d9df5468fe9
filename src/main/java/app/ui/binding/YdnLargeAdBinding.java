/*
 * Binds a single-view layout whose root is a YjNativeAdYdnLargeView, with no includes, no id
 * lookups and no observed fields. The one dirty bit set by h() is cleared by c() without binding
 * anything.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnLargeView;

public class YdnLargeAdBinding extends LargeAdBinding {

  public YdnLargeAdBinding(e_2 bindingComponent, View root) {
    // There is one slot: the root view at index 0, which is passed to the base as the ad view.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null, null));
  }
  private YdnLargeAdBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YjNativeAdYdnLargeView) bindings[0]
        );
    this.adView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    // With 0 local fields given to the base, no change is accepted.
    return false;
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
