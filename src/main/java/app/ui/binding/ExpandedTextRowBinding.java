/*
 * Binds a root LinearLayout and three TextViews for ThreeTextBinding5. VIEW_ID_MAP tells
 * mapBindings which slot each child lands in, and the private constructor casts those slots into
 * the superclass fields. With no variables to bind, the only state is mDirtyFlags: invalidateAll
 * raises it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ExpandedTextRowBinding extends ThreeTextBinding5 {
  /**
   * Slot 0 is reserved for the root view, so the three child ids take slots 1, 2 and 3. This gives
   * the array size of 4 used in the constructor.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131298867, 1);
    VIEW_ID_MAP.put(2131298870, 2);
    VIEW_ID_MAP.put(2131298866, 3);
  }

  /**
   * Set to 0x1 by invalidateAll during construction. It goes back to 0 only in executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ExpandedTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private ExpandedTextRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third and fourth arguments come from slots 1 and 2, and the second from slot 3.
    // Reordering the casts would wire the wrong TextView into each superclass field.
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
