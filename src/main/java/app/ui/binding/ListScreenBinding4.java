/*
 * Binds a list screen for ListScreenBinding3: a toolbar, spinner, refresh layout, recycler view,
 * text views and two plain views. The private constructor takes the mapped slots and passes nine
 * of them to the superclass in that class's parameter order. It keeps the root LinearLayout from
 * slot 0 in its own field. The dirty-flag methods only track whether executeBindings has run since
 * the last invalidateAll, because nothing observable is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ListScreenBinding4 extends ListScreenBinding3 {
  /**
   * Nine child ids fill slots 1 to 9, and slot 0 is the root, which makes the array size 10 used
   * below.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131299298, 1);
    VIEW_ID_MAP.put(2131298830, 2);
    VIEW_ID_MAP.put(2131296822, 3);
    VIEW_ID_MAP.put(2131298121, 4);
    VIEW_ID_MAP.put(2131296823, 5);
    VIEW_ID_MAP.put(2131298831, 6);
    VIEW_ID_MAP.put(2131298176, 7);
    VIEW_ID_MAP.put(2131297836, 8);
    VIEW_ID_MAP.put(2131296907, 9);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Reset to 0x1 by invalidateAll at the end of construction, and cleared by executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ListScreenBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
  }

  private ListScreenBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the Toolbar argument is read from slot 1 and the SwipeRefreshLayout from slot
    // 7. Each cast must match the view type at that slot or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.Spinner) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
