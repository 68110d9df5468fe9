/*
 * Binds a LinearLayout row with three TextViews for TextPairBinding2. The views are found by id
 * through VIEW_ID_MAP and passed to the superclass by slot. The only state is mDirtyFlags:
 * invalidateAll in the constructor sets it, hasPendingBindings reports it, and executeBindings
 * clears it without setting any view, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SecondaryTextRowBinding extends TextPairBinding2 {
  /**
   * Child ids to slot numbers. The root always takes slot 0, so these cover slots 1 to 3 of a
   * 4-slot array.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131298911, 1);
    VIEW_ID_MAP.put(2131298913, 2);
    VIEW_ID_MAP.put(2131298910, 3);
  }

  /**
   * Holds 0x1 after construction and 0 after executeBindings. Any other value only occurs before
   * the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public SecondaryTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private SecondaryTextRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at slot 0 is the first view argument. The TextViews follow as slots 3, 1, 2 to fit
    // the superclass parameters.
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
