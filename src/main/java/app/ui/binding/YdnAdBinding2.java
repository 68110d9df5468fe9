/*
 * Binds an ad layout, made of a ConstraintLayout root, a FrameLayout holding an included icon
 * layout and an ImageView found by id, to ImageBaseBinding. The included AdRightIconBinding is
 * observed in slot 0, and a change there sets bit 0x1; invalidateAll sets 0x2 and also invalidates
 * the include. executeBindings clears every bit and binds no value of its own, so the flags only
 * drive hasPendingBindings and rebind scheduling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class YdnAdBinding2 extends ImageBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // Four slots: root 0, frame 1, the included icon binding 2 and the image 3; the include sits
    // inside the view in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(1, new String[] {"view_ydn_ad_i_mark"}, new int[] {2}, new int[] {2131493337});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131297041, 3);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout root;

  public YdnAdBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private YdnAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observable slot that onFieldChange maps to the
    // include.
    super(bindingComponent, root, 1
        , (AdRightIconBinding) bindings[2]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        );
    // gridBar is the base field holding slot 2, the include's binding.
    ViewDataBinding binding = this.gridBar;
    if (binding != null) {
      binding.D = this;
    }
    this.frame.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The unqualified root here is the constructor's View parameter, not the field of the same
    // name set just above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // The include keeps its own flags, so it must be invalidated separately to redraw.
    gridBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    // The include counts as pending even when this binding's own flags are clear.
    if (gridBar.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGridBar((AdRightIconBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0, the whole-object change, by setting 0x1 and returning true so a
   * rebind is scheduled.
   */
  private boolean onChangeGridBar(AdRightIconBinding GridBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears both the include-change bit and the full bit together; no view here depends on
      // either of them.
      mDirtyFlags = 0L;
    }
    gridBar.d();
  }
}
