/*
 * Binds a SwipeRefreshLayout header that includes a small fund header and two dividers, and shows
 * the fund header only when the header type is Fund. Bits in mDirtyFlags tie the methods together.
 * setHeaderType and header changes set bits, h() resets them to a full-rebind bit, and f() reports
 * pending work here or in any child. c() consumes the bits, sets visibility and then calls d() on
 * all three children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.m.e_2;
import g.s.n_2;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class FundHeaderBinding3 extends RefreshableHeaderBinding {

  public static final ViewDataBinding.f_2 includes;
  public static final SparseIntArray viewsWithIds;
  static {
    // Slot 1 is the parent of three includes: the fund header goes to slot 2 and both item_divider
    // layouts go to slots 3 and 4, which matches the constructor's casts.
    includes = new ViewDataBinding.f_2(9);
    includes.a(1
        , new String[] {"parts_of_stock_detail_small_header_fund", "item_divider", "item_divider"}
        , new int[] {2, 3, 4}
        , new int[] {2131493235, 2131493015, 2131493015});
    // Slots 5 to 8 are found by view id and cast to the scroll view, two text views and the
    // progress bar.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131297713, 5);
    viewsWithIds.put(2131298944, 6);
    viewsWithIds.put(2131299007, 7);
    viewsWithIds.put(2131296758, 8);
    }
  // views
  public final LinearLayout contentLayout;
  public final ItemDividerBinding topDivider;
  public final ItemDividerBinding bottomDivider;

  public FundHeaderBinding3(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private FundHeaderBinding3(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ContentLoadingProgressBar) bindings[8]
        , (NestedScrollView) bindings[5]
        , (FundHeaderBinding4) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // the included bindings report to this parent binding
    this.topDivider = (ItemDividerBinding) bindings[3];
    if (this.topDivider != null) {
      this.topDivider.D = this;
    }
    this.bottomDivider = (ItemDividerBinding) bindings[4];
    if (this.bottomDivider != null) {
      this.bottomDivider.D = this;
    }
    ViewDataBinding binding = this.header;
    if (binding != null) {
      binding.D = this;
    }
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The all-ones field initializer has already run by this point, so this call leaves the flags
    // at 0x4.
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    header.h();
    topDivider.h();
    bottomDivider.h();
    o();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.f()) {
      return true;
    }
    if (topDivider.f()) {
      return true;
    }
    if (bottomDivider.f()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((FundHeaderBinding4) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1; any other field id returns false.
   */
  private boolean onChangeHeader(FundHeaderBinding4 Header, int fieldId) {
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
  public void r(n_2 lifecycleOwner) {
    super.r(lifecycleOwner);
    header.r(lifecycleOwner);
    topDivider.r(lifecycleOwner);
    bottomDivider.r(lifecycleOwner);
  }
  @Override
  public void c() {
    // Copying and clearing under the lock means changes made during this pass set bits for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean bindHeaderTypeFund = false;
    HeaderViewType headerType = this.mHeaderType;

    // Mask 0x6 covers the headerType bit and the full-rebind bit. After setHeaderType(Fund) the
    // flags hold 0x2, so the header is shown; a header-only change gives 0x1 & 0x6 = 0 and leaves
    // visibility alone.
    if ((dirtyFlags & 0x6L) != 0) {
      bindHeaderTypeFund = headerType== HeaderViewType.Fund;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.header.setVisible(bindHeaderTypeFund);
    }
    this.header.d();
    this.topDivider.d();
    this.bottomDivider.d();
  }
  @Override
  public void setHeaderType(HeaderViewType HeaderType) {
    this.mHeaderType = HeaderType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    a(7);
    o();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): headerType
      flag 2 (0x4L): null
    flag mapping end*/
}
