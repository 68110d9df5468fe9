/*
 * Binds a form of 23 view slots that includes four copies of one image-row layout as child
 * bindings in slots 1 to 4. The private constructor casts every slot for the superclass, puts this
 * binding into the D field of each non-null row, tags the root view and calls h. h sets bit 0x10
 * and calls h on each row, and l marks which row index changed with bits 0x1 to 0x8. c clears the
 * flags without reading them and forwards d to each row, and f reports pending work here or in any
 * row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g.m.e_2;

public class TradeHistoryEditBinding extends InputFormBinding {
  public static final ViewDataBinding.f_2 sIncludes = new ViewDataBinding.f_2(23);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Field initialisers run after the superclass constructor returns, so this -1 is assigned just
   * before the constructor body; h at its end replaces it with 16.
   */
  public long mDirtyFlags = -1L;

  static {
    // The four identical layout names go to slots 1 to 4 by position, matching the four
    // IconRowBinding2 casts in the private constructor.
    sIncludes.a(0, new String[] { "item_sbi_tradehistory_edit_image", "item_sbi_tradehistory_edit_image", "item_sbi_tradehistory_edit_image", "item_sbi_tradehistory_edit_image" }, new int[] { 1, 2, 3, 4 }, new int[] { 2131493055, 2131493055, 2131493055, 2131493055 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // These are IDs for slots 5 to 22; slot 0, the root LinearLayout, has no entry.
    sparseIntArray.put(2131298658, 5);
    sViewsWithIds.put(2131298623, 6);
    sViewsWithIds.put(2131297371, 7);
    sViewsWithIds.put(2131299230, 8);
    sViewsWithIds.put(2131299229, 9);
    sViewsWithIds.put(2131298277, 10);
    sViewsWithIds.put(2131298276, 11);
    sViewsWithIds.put(2131298278, 12);
    sViewsWithIds.put(2131298399, 13);
    sViewsWithIds.put(2131298398, 14);
    sViewsWithIds.put(2131299231, 15);
    sViewsWithIds.put(2131298582, 16);
    sViewsWithIds.put(2131299232, 17);
    sViewsWithIds.put(2131298242, 18);
    sViewsWithIds.put(2131298416, 19);
    sViewsWithIds.put(2131298803, 20);
    sViewsWithIds.put(2131297810, 21);
    sViewsWithIds.put(2131297809, 22);
  }

  public TradeHistoryEditBinding(e_2 paramDataBindingComponent, View paramView) {
    // The private constructor reads indices up to 22, so the array needs 23 entries.
    this(paramDataBindingComponent, paramView, ViewDataBinding.k(paramDataBindingComponent, paramView, 23, sIncludes, sViewsWithIds));
  }

  /**
   * The 4 given to the superclass agrees with the four indices that l handles.
   */
  private TradeHistoryEditBinding(e_2 paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 4, (LinearLayout) bindings[0], (IconRowBinding2) bindings[1], (IconRowBinding2) bindings[2], (IconRowBinding2) bindings[3], (IconRowBinding2) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[22], (ConstraintLayout) bindings[21], (TextInputLayout) bindings[18], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[13], (TextInputEditText) bindings[19], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[17]);
    this.rootLayout.setTag(null);
    ViewDataBinding image1 = this.iconRow1;
    if (image1 != null) {
      image1.D = this;
    }
    ViewDataBinding image2 = this.iconRow2;
    if (image2 != null) {
      image2.D = this;
    }
    ViewDataBinding image3 = this.iconRow3;
    if (image3 != null) {
      image3.D = this;
    }
    ViewDataBinding image4 = this.iconRow4;
    if (image4 != null) {
      image4.D = this;
    }
    paramView.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void c() {
    // The flags are cleared without being read, so the row bits from l and 0x10 from h only affect
    // f until c runs.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    this.iconRow1.d();
    this.iconRow2.d();
    this.iconRow3.d();
    this.iconRow4.d();
  }

  @Override
  public boolean f() {
    // Returns at the first source with pending work: its own flags under the lock, then iconRow1
    // to iconRow4 in order.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.iconRow1.f())
      return true; 
    if (this.iconRow2.f())
      return true; 
    if (this.iconRow3.f())
      return true; 
    if (this.iconRow4.f())
      return true; 
    return false;
  }

  @Override
  public void h() {
    // 16 is bit 0x10, above the four row bits that l can set, so a full rebind never shares a bit
    // with a row change.
    synchronized (this) {
      this.mDirtyFlags = 16L;
    } 
    this.iconRow1.h();
    this.iconRow2.h();
    this.iconRow3.h();
    this.iconRow4.h();
    o();
  }

  /**
   * Index n maps to bit 1 << n, so index 0 sets 0x1 and index 3 sets 0x8. A paramInt2 other than
   * 0, or an index above 3, returns false and leaves the flags as they were.
   */
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
            return false; 
          // the changed object must be an image binding
          IconRowBinding2 changedBinding = (IconRowBinding2) paramObject;
          if (paramInt2 == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 0x8L;
              return true;
            } 
          } 
          return false;
        } 
        IconRowBinding2 changedBinding = (IconRowBinding2) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      } 
      IconRowBinding2 changedBinding = (IconRowBinding2) paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
      } 
      return false;
    } 
    IconRowBinding2 changedBinding = (IconRowBinding2) paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
}
