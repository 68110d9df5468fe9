/*
 * Binds a coordinator-rooted list screen: the constructor collects nine views into slots, hands
 * them to ListScreenBaseBinding and registers itself as the binding of the root view. The layout
 * has no bound expressions or observables, so the dirty flags only track whether a rebind is
 * pending, and executeBindings just clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ListScreenBinding2 extends ListScreenBaseBinding {
  /**
   * Maps each listed view id to its slot in the array that mapBindings fills; slot 0, the
   * coordinator root, has no entry here.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131296400, 1);
    viewIdMap.put(2131299312, 2);
    viewIdMap.put(2131296872, 3);
    viewIdMap.put(2131296754, 4);
    viewIdMap.put(2131297253, 5);
    viewIdMap.put(2131298467, 6);
    viewIdMap.put(2131296608, 7);
    viewIdMap.put(2131296609, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1; any nonzero
   * value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public final CoordinatorLayout coordinator;

  public ListScreenBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means this binding observes nothing, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (ContentLoadingProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (Toolbar) bindings[2]
        );
    this.coordinator = (CoordinatorLayout) bindings[0];
    // Clears the plain tag that held the view's binding marker once mapBindings has used it.
    this.coordinator.setTag(null);
    // The keyed tag lets DataBindingUtil.getBinding(root) return this instance later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment is enough here because the single bit stands for the whole layout.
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
}
