/*
 * Binds a row layout made of a root LinearLayout and three TextViews. The public constructor finds
 * the views through VIEW_ID_MAP and hands them by slot to TwoTextBinding3, then tags the root and
 * marks the binding dirty. No variables or observed fields exist, so executeBindings only clears
 * the flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CompactTextRowBinding extends TwoTextBinding3 {
  /**
   * Maps each child view id to its slot in the array mapBindings returns. Slot 0 holds the root,
   * so the three ids fill slots 1 to 3 and the size passed is 4.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131298835, 1);
    VIEW_ID_MAP.put(2131298837, 2);
    VIEW_ID_MAP.put(2131298834, 3);
  }

  /**
   * Starts as all ones. The constructor's invalidateAll sets it to 0x1, and any nonzero value
   * keeps hasPendingBindings true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public CompactTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private CompactTextRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the first TextView comes
    // from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
