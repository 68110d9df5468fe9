/*
 * Binds a row layout, made of a LinearLayout root and three TextViews found by id, to
 * ThreeTextBaseBinding. No expressions or observables are bound, so the dirty flags only record
 * whether a rebind is pending, and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ThreeTextRowBinding4 extends ThreeTextBaseBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131298905, 1);
    viewIdMap.put(2131298907, 2);
    viewIdMap.put(2131298904, 3);
  }

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll leaves 0x1 until
   * the first pass clears it.
   */
  public long mDirtyFlags = -1L;

  public ThreeTextRowBinding4(DataBindingComponent bindingComponent, View root) {
    // Four slots: the LinearLayout root at 0 and the three ids in viewIdMap at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ThreeTextRowBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes slot 3 before slots 1 and 2, so changing the viewIdMap entries
    // changes which TextView each base field receives.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.layout.setTag(null);
    // The keyed tag lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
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
      mDirtyFlags = 0L;
    }
  }

    // Inflates this class's own layout (its base binds several layouts).
    public static ThreeTextRowBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new row is not
        // added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_suspension_for_sell_header, root, attachToRoot, null);
    }
}
