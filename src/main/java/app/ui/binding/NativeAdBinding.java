/*
 * Binds a layout whose only view is the ad view itself. mapBindings is given one slot and no id
 * map, so slot 0 is the root, cast to the ad view type and passed to NativeAdWithButtonBinding.
 * The flag methods just record whether a rebind is pending, since there are no variables or
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class NativeAdBinding extends NativeAdWithButtonBinding {
  public long mDirtyFlags = -1L;

  public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 with null includes and a null id map collects only the root into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private NativeAdBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalWithButtonView) bindings[0]
        );
    // Clears the root's tag so the data binding tag set on the next line is the one the library
    // finds.
    this.adView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
