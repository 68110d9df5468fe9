/*
 * Binds a six-slot layout with no included child layouts. Slot 0 is the ConstraintLayout root, and
 * slots 1 to 5 hold three ImageViews, a ProgressBar and a ViewPager2 that go to the superclass.
 * Dirty state is a single bit: h sets it, c clears it and f reports it. l always returns false, so
 * no observed object can mark this binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import g.m.e_2;

public class PagerProgressBinding extends ImageTripleBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // Values 1 to 5 are the slots that the private constructor casts. Slot 0 has no ID entry here
    // and is read directly as the root.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131297787, 1);
    sViewsWithIds.put(2131299398, 2);
    sViewsWithIds.put(2131297078, 3);
    sViewsWithIds.put(2131297134, 4);
    sViewsWithIds.put(2131297128, 5);
  }

  public PagerProgressBinding(e_2 paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.k(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }

  private PagerProgressBinding(e_2 paramDataBindingComponent, View paramView, Object[] bindings) {
    // The 0 passed here agrees with l ignoring every index.
    super(paramDataBindingComponent, paramView, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (ProgressBar) bindings[1], (ViewPager2) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void c() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean f() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void h() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    o();
  }

  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
