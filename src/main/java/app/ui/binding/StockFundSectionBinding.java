/*
 * Binds a section whose root LinearLayout includes the fund small header and a divider, showing
 * that header only when the header type is Fund. setHeaderType stores the type and sets bit 0x2,
 * h() sets 0x4 and cascades to both children, and l() records a change from the fund header child
 * in bit 0x1. c() clears the flags, updates the header's visibility only for 0x2 or 0x4, and then
 * passes the call to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockFundSectionBinding
  extends StockHeaderTitleBinding
{
  /**
   * The root in slot 0 includes the fund header into slot 1 and a divider into slot 2, while slots
   * 3 and 4 come from the view id table.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final ItemDividerBinding mboundView11;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "parts_of_stock_detail_small_header_fund", "item_divider" }, new int[] { 1, 2 }, new int[] { 2131493235, 2131493015 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298801, 3);
    sViewsWithIds.put(2131297379, 4);
  }
  
  public StockFundSectionBinding(g.m.e_2 paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private StockFundSectionBinding(g.m.e_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 1, (LinearLayout)paramArrayOfObject[4], (FundHeaderBinding4)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView11 = ((ItemDividerBinding)paramArrayOfObject[2]);
    if (this.mboundView11 != null) {
      this.mboundView11.D = this;
    }
    if (this.fundHeader != null) {
      this.fundHeader.D = this;
    }
    paramView.setTag(R.id.dataBinding, this);
    h();
  }
  
  @Override
  public void c()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    HeaderViewType localHeaderViewType = this.mHeaderType;
    // 0x2: header type changed, 0x4: full rebind
    long l1 = l & 0x6L;
    boolean bool = false;
    // For example, with 0x2 set and type Fund, l1 is 0x2 and the header is shown; with type Stock
    // or null, bool stays false and the header is hidden. A lone 0x1 gives l1 of 0 and leaves
    // visibility unchanged.
    if ((l1 != 0L) && (localHeaderViewType == HeaderViewType.Fund)) {
      bool = true;
    }
    if (l1 != 0L) {
      this.fundHeader.setVisible(bool);
    }
    this.fundHeader.d();
    this.mboundView11.d();
  }
  
  @Override
  public boolean f()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.fundHeader.f()) {
      return true;
    }
    if (this.mboundView11.f()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void h()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    this.fundHeader.h();
    this.mboundView11.h();
    o();
  }
  
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only child slot 0, the fund header, is handled, and the parent constructor receives 1. A
    // nonzero third argument is ignored.
    if (paramInt1 != 0) {
      return false;
    }
    paramObject = (FundHeaderBinding4)paramObject;
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1L;
    }
    return true;
  }
  
  @Override
  public void setHeaderType(HeaderViewType paramHeaderViewType)
  {
    this.mHeaderType = paramHeaderViewType;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2L;
    }
    a(7);
    o();
  }
}
