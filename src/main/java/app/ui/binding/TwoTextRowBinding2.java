/*
 * Binds a row layout, made of a LinearLayout root and two TextViews found by id, to
 * TextLayoutBaseBinding, and the static inflate method builds it from one specific layout. Nothing
 * is observed, so onFieldChange always returns false and executeBindings only clears the pending
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TwoTextRowBinding2 extends TextLayoutBaseBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131298829, 1);
    viewIdMap.put(2131298828, 2);
  }

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll leaves 0x1 until
   * the first pass clears it.
   */
  public long mDirtyFlags = -1L;

  public TwoTextRowBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TwoTextRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the base before slot 1, so the viewIdMap entries decide which TextView lands
    // in each base field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
    public static TwoTextRowBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row stays detached from root, which still supplies layout
        // parameters, and the caller adds it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_award_header, root, attachToRoot, null);
    }
}
