/*
 * Binds a grid of eleven TextViews under a ConstraintLayout root for TextGridBinding. mapBindings
 * uses VIEW_ID_MAP to place each TextView in slots 1 to 11. The private constructor passes them to
 * the superclass in that class's parameter order and keeps the root from slot 0. No values are
 * bound, so the flag methods only record whether executeBindings has run since invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class StockDetailGridBinding extends TextGridBinding {
  /**
   * Eleven id-to-slot pairs fill slots 1 to 11, with slot 0 kept for the root, so mapBindings is
   * given 12.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131298427, 1);
    VIEW_ID_MAP.put(2131299216, 2);
    VIEW_ID_MAP.put(2131299217, 3);
    VIEW_ID_MAP.put(2131298394, 4);
    VIEW_ID_MAP.put(2131298397, 5);
    VIEW_ID_MAP.put(2131299170, 6);
    VIEW_ID_MAP.put(2131299177, 7);
    VIEW_ID_MAP.put(2131298615, 8);
    VIEW_ID_MAP.put(2131298619, 9);
    VIEW_ID_MAP.put(2131298551, 10);
    VIEW_ID_MAP.put(2131298558, 11);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Set to 0x1 by the constructor's invalidateAll, and cleared by executeBindings.
   */
  public long mDirtyFlags = -1L;

  public StockDetailGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
  }

  private StockDetailGridBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the superclass's, not the slot order. For example, the first argument
    // is slot 4 and the third is slot 1. Every slot here must hold a TextView, or the cast throws
    // a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
