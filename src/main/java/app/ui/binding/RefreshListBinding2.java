/*
 * Binds a swipe-to-refresh list layout: a SwipeRefreshLayout root in slot 0, plus a ListView and a
 * TextView found by id, all handed to SwipeListBaseBinding. Nothing is observed and no expression
 * is bound, so a rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListBinding2 extends SwipeListBaseBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131297609, 1);
    viewIdMap.put(2131298942, 2);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids listed in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ListView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // refreshLayout is the base field that holds slot 0, so this clears the root layout's binding
    // marker.
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets 0x1 and schedules a pass, which will do nothing except clear that bit.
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
}
