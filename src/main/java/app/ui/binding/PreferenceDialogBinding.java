/*
 * Binds a dialog layout for ButtonsCheckboxBinding: two buttons, three checkboxes, a progress bar,
 * layouts, an image and text views. The public constructor asks mapBindings for 16 slots using
 * VIEW_ID_MAP, and the private one casts fifteen of them into the superclass in its parameter
 * order. It keeps the ConstraintLayout root from slot 0 in its own field. Nothing is observed, so
 * the binding only clears its dirty flags when executed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class PreferenceDialogBinding extends ButtonsCheckboxBinding {
  /**
   * Each id is paired with the slot index its view gets. There are fifteen entries for slots 1 to
   * 15, plus slot 0 for the root, which gives the size 16.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131297787, 1);
    VIEW_ID_MAP.put(2131297852, 2);
    VIEW_ID_MAP.put(2131297046, 3);
    VIEW_ID_MAP.put(2131297277, 4);
    VIEW_ID_MAP.put(2131298657, 5);
    VIEW_ID_MAP.put(2131296664, 6);
    VIEW_ID_MAP.put(2131296818, 7);
    VIEW_ID_MAP.put(2131297276, 8);
    VIEW_ID_MAP.put(2131298478, 9);
    VIEW_ID_MAP.put(2131296663, 10);
    VIEW_ID_MAP.put(2131296819, 11);
    VIEW_ID_MAP.put(2131296528, 12);
    VIEW_ID_MAP.put(2131296529, 13);
    VIEW_ID_MAP.put(2131297272, 14);
    VIEW_ID_MAP.put(2131296659, 15);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * invalidateAll in the constructor sets this to 0x1, and executeBindings sets it back to 0.
   */
  public long mDirtyFlags = -1L;

  public PreferenceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
  }

  private PreferenceDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass signature, not slot order. The two Buttons come from slots
    // 12 and 13 and the first CheckBox from slot 15. A change to VIEW_ID_MAP must keep each slot's
    // view type matching its cast here, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root view that mapBindings places first. Its tag is cleared before the binding
    // tags the root.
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
