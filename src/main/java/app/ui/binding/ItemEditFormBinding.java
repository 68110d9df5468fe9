/*
 * Binds a form laid out as 36 view slots to its superclass fields, with one included header layout
 * and three divider layouts as child bindings. The private constructor casts each slot to its view
 * type, puts this binding into the D field of each non-null child, tags the root view and then
 * calls h. h sets bit 0x2 and l sets 0x1 when the header reports a change. c clears all bits and
 * forwards d to every child, and f asks this binding and then each child whether anything is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class ItemEditFormBinding extends SettingsFormBinding {
  public static final ViewDataBinding.f_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a header change reported through l, and bit 0x2 marks the full rebind requested
   * by h; any nonzero value makes f return true.
   */
  public long mDirtyFlags;

  public final LinearLayout rootLayout;

  public final ItemDividerBinding dividerBinding1;

  public final ItemDividerBinding dividerBinding2;

  public final ItemDividerBinding dividerBinding3;

  static {
    // The 36 matches the slot count in the public constructor. Layout names and slot numbers line
    // up by position, so item_stock goes with slot 2 and the three item_divider entries go with
    // slots 3, 4 and 5.
    ViewDataBinding.f_2 includedLayouts = new ViewDataBinding.f_2(36);
    sIncludes = includedLayouts;
    includedLayouts.a(1, new String[] { "item_stock", "item_divider", "item_divider", "item_divider" }, new int[] { 2, 3, 4, 5 }, new int[] { 2131493068, 2131493015, 2131493015, 2131493015 });
    // Each put pairs a view ID with a slot from 6 to 35, which the private constructor then casts
    // to a concrete view type.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131299279, 6);
    sViewsWithIds.put(2131297242, 7);
    sViewsWithIds.put(2131296634, 8);
    sViewsWithIds.put(2131298303, 9);
    sViewsWithIds.put(2131298302, 10);
    sViewsWithIds.put(2131296873, 11);
    sViewsWithIds.put(2131297243, 12);
    sViewsWithIds.put(2131296635, 13);
    sViewsWithIds.put(2131298305, 14);
    sViewsWithIds.put(2131298304, 15);
    sViewsWithIds.put(2131296874, 16);
    sViewsWithIds.put(2131297240, 17);
    sViewsWithIds.put(2131296632, 18);
    sViewsWithIds.put(2131296866, 19);
    sViewsWithIds.put(2131298299, 20);
    sViewsWithIds.put(2131298098, 21);
    sViewsWithIds.put(2131297239, 22);
    sViewsWithIds.put(2131296631, 23);
    sViewsWithIds.put(2131296865, 24);
    sViewsWithIds.put(2131298298, 25);
    sViewsWithIds.put(2131298097, 26);
    sViewsWithIds.put(2131297245, 27);
    sViewsWithIds.put(2131296636, 28);
    sViewsWithIds.put(2131297246, 29);
    sViewsWithIds.put(2131296637, 30);
    sViewsWithIds.put(2131298307, 31);
    sViewsWithIds.put(2131297241, 32);
    sViewsWithIds.put(2131296633, 33);
    sViewsWithIds.put(2131297290, 34);
    sViewsWithIds.put(2131297789, 35);
  }

  public ItemEditFormBinding(e_2 paramDataBindingComponent, View paramView) {
    // The private constructor's casts reach index 35, so the array must hold at least 36 entries.
    this(paramDataBindingComponent, paramView, ViewDataBinding.k(paramDataBindingComponent, paramView, 36, sIncludes, sViewsWithIds));
  }

  /**
   * The 1 given to the superclass agrees with l, which accepts only index 0.
   */
  private ItemEditFormBinding(e_2 paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 1, (CheckBox) bindings[23], (CheckBox) bindings[18], (CheckBox) bindings[33], (CheckBox) bindings[8], (CheckBox) bindings[13], (CheckBox) bindings[28], (CheckBox) bindings[30], (TextView) bindings[24], (TextView) bindings[19], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[16], (AbstractHeaderBinding) bindings[2], (RelativeLayout) bindings[22], (RelativeLayout) bindings[17], (RelativeLayout) bindings[32], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (LinearLayout) bindings[1], (RelativeLayout) bindings[27], (RelativeLayout) bindings[29], (RelativeLayout) bindings[34], (ContentLoadingProgressBar) bindings[35], (AppCompatSpinner) bindings[26], (AppCompatSpinner) bindings[21], (TextView) bindings[25], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[31], (Toolbar) bindings[6]);
    // h at the end of this constructor replaces the value with 2.
    this.mDirtyFlags = -1L;
    ViewDataBinding header = this.header;
    if (header != null) {
      header.D = this;
    }
    this.row6.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerBinding1 = (ItemDividerBinding) bindings[3];
    if (this.dividerBinding1 != null) {
      this.dividerBinding1.D = this;
    }
    this.dividerBinding2 = (ItemDividerBinding) bindings[4];
    if (this.dividerBinding2 != null) {
      this.dividerBinding2.D = this;
    }
    this.dividerBinding3 = (ItemDividerBinding) bindings[5];
    if (this.dividerBinding3 != null) {
      this.dividerBinding3.D = this;
    }
    // Tagging the root view with R.id.dataBinding lets this binding be looked up from that view
    // later.
    paramView.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void c() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // These calls have no null checks, so c expects the header and all three dividers to be
    // present.
    this.header.d();
    this.dividerBinding1.d();
    this.dividerBinding2.d();
    this.dividerBinding3.d();
  }

  @Override
  public boolean f() {
    // Returns at the first source with pending work: its own flags under the lock first, then the
    // header, then the three dividers in order.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.header.f())
      return true; 
    if (this.dividerBinding1.f())
      return true; 
    if (this.dividerBinding2.f())
      return true; 
    if (this.dividerBinding3.f())
      return true; 
    return false;
  }

  /**
   * h assigns rather than ORs, so a pending header bit 0x1 is replaced by 0x2. It then calls h on
   * the header and on each divider before o.
   */
  @Override
  public void h() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.header.h();
    this.dividerBinding1.h();
    this.dividerBinding2.h();
    this.dividerBinding3.h();
    o();
  }

  /**
   * Only index 0, the header, is handled. For example, l(0, header, 0) ORs in 0x1 and returns
   * true, while l(0, header, 1) or l(2, x, 0) returns false and changes nothing.
   */
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    // the changed object must be the header binding
    AbstractHeaderBinding changedBinding = (AbstractHeaderBinding) paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
}
