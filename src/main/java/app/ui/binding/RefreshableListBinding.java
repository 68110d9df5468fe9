/*
 * Binds a refreshable list layout for RefreshListBinding3: a RecyclerView inside a
 * SwipeRefreshLayout, a TextView, and a RelativeLayout root. mapBindings fills four slots using
 * VIEW_ID_MAP, and the private constructor passes all four, including the root from slot 0, to the
 * superclass. Without variables, the class only keeps the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RefreshableListBinding extends RefreshListBinding3 {
  /**
   * Three child ids map to slots 1 to 3. The root fills slot 0, giving the size 4.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131298171, 1);
    VIEW_ID_MAP.put(2131297822, 2);
    VIEW_ID_MAP.put(2131298518, 3);
  }

  /**
   * Nonzero from construction until the first executeBindings, so hasPendingBindings is true until
   * then.
   */
  public long mDirtyFlags = -1L;

  public RefreshableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private RefreshableListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike several sibling bindings, the root from slot 0 goes to the superclass as its second
    // argument.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is a superclass field here. Its tag is cleared so the data binding tag on the
    // root is the one the library finds.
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
