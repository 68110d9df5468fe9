/*
 * Binds an ad layout with an included icon layout, an image and a frame inside a ConstraintLayout
 * root. mapBindings fills four slots using both INCLUDES and VIEW_ID_MAP, and the private
 * constructor passes the included binding, frame and image to ImageFrameBinding2. The included
 * binding is owned by this one: invalidateAll, hasPendingBindings and executeBindings each pass
 * through to it, and its changes arrive through observed-field slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class YdnAdBinding3 extends ImageFrameBinding2 {
  /**
   * One include: the frame at slot 1 holds it, and its binding is stored at slot 2 of the 4-slot
   * array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * The image view's id goes to slot 3, the only slot not filled by the root or the include.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(1, 
      new String[] {"view_ydn_ad_i_mark"},
      new int[] {2},
      new int[] {2131493337});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131297041, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Bit 0x1 is the included binding changing, and 0x2 is a full rebind. After the constructor it
   * holds 0x2 until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public YdnAdBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
  }

  private YdnAdBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 allocates the single observed-field slot that onFieldChange handles as case
    // 0.
    super(bindingComponent, root, 1
        , (app.ui.binding.AdRightIconBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // Relies on adIMark having been set by the superclass from slot 2.
    setContainedBinding(this.adIMark);;
    this.adFrame.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means its own values are rebound, not only this object's
    // flag.
    adIMark.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the child counts even when this binding's own flags are clear.
    if (adIMark.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdIMark((app.ui.binding.AdRightIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdIMark(app.ui.binding.AdRightIconBinding AdIMark, int fieldId) {
    // Only fieldId 0, a change of the whole child object, sets bit 0x1 and reports true. Any other
    // property id returns false and causes no rebind.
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
      mDirtyFlags = 0;
    }
    // Nothing on this binding is set from data, so clearing the flags and flushing the child is
    // the entire pass.
    executeBindingsOn(adIMark);
  }
  /* flag mapping
        flag 0 (0x1L): adIMark
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
