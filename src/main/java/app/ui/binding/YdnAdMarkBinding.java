/*
 * Binds a ConstraintLayout ad mark with one included icon layout inside a FrameLayout and an
 * ImageView found by id. It sets no values of its own: c() only clears the flags and calls d() on
 * the included binding. Its dirty bits record the initial pass (0x2) and field-0 changes from that
 * binding (0x1).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class YdnAdMarkBinding extends IconBinding2 {

  /**
   * Sized 4 to match the four slots: 0 is the root layout, 1 the FrameLayout that holds the
   * include, 2 the included view_ydn_ad_i_mark binding, and 3 the ImageView.
   */
  public static final ViewDataBinding.f_2 includes = new ViewDataBinding.f_2(4);
  public static final SparseIntArray viewsWithIds;
  static {
    includes.a(1
        , new String[] {"view_ydn_ad_i_mark"}
        , new int[] {2}
        , new int[] {2131493337});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131297041, 3);
    }
  // views
  public final ConstraintLayout rootLayout;
  public final FrameLayout frameLayout;

  public YdnAdMarkBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private YdnAdMarkBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AdRightIconBinding) bindings[2]
        , (ImageView) bindings[3]
        );
    // the included binding reports to this parent binding
    ViewDataBinding binding = this.header;
    if (binding != null) {
      binding.D = this;
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    header.h();
    o();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      // Own bits are checked first, then the header's f(); the result is true if either has
      // pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.f()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((AdRightIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(AdRightIconBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void c() {
    // Nothing here reads the flags, so any set bit leads to the same work: clearing, then
    // header.d().
    synchronized(this) {
      mDirtyFlags = 0;
    }
    header.d();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
