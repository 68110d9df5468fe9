/*
 * Binds the stock detail screen, whose header area hosts five alternative small-header layouts
 * plus several dividers, and chooses which header shows from a HeaderViewType. setHeaderType
 * stores the type and sets bit 0x20, h() requests a full rebind with 0x40, and l() records changes
 * from the five header children in bits 0x1 to 0x10. c() clears the flags, recomputes header
 * visibility only when 0x20 or 0x40 was set, and then passes the call to every child. f(), h() and
 * r() likewise fan out to the same thirteen children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView;

public class StockDetailBinding2
  extends StockDetailFragmentBinding
{
  /**
   * Lists which layouts are included and into which slots. For the view in slot 1, the five header
   * variants go to slots 6 to 10 and a divider to slot 11; the views in slots 2 to 5 each receive
   * one or two dividers in slots 12 to 18. The count of 65 is the same one passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(65);
  /**
   * Maps plain view ids to slots 19 through 64, which follow the slots reserved for includes.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x10 record child changes reported through l(), 0x20 a new header type and 0x40 a
   * full rebind. The initial -1 has every bit set until the h() call in the constructor overwrites
   * it with 0x40.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  /**
   * These divider fields hold the child binding objects for the included layouts in slots 11 to
   * 18, not views.
   */
  public final ItemDividerBinding mboundView11;
  public final ItemDividerBinding mboundView12;
  public final ItemDividerBinding mboundView13;
  public final ItemDividerBinding mboundView14;
  public final ItemDividerBinding mboundView15;
  public final ItemDividerBinding mboundView16;
  public final ItemDividerBinding mboundView17;
  public final ItemDividerBinding mboundView18;
  
  static
  {
    sIncludes.setIncludes(1, new String[] { "parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us", "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund", "parts_of_stock_detail_small_header_currency", "item_divider" }, new int[] { 6, 7, 8, 9, 10, 11 }, new int[] { 2131493233, 2131493238, 2131493236, 2131493235, 2131493234, 2131493015 });
    sIncludes.setIncludes(2, new String[] { "item_divider" }, new int[] { 12 }, new int[] { 2131493015 });
    sIncludes.setIncludes(3, new String[] { "item_divider", "item_divider" }, new int[] { 13, 14 }, new int[] { 2131493015, 2131493015 });
    sIncludes.setIncludes(4, new String[] { "item_divider", "item_divider" }, new int[] { 15, 16 }, new int[] { 2131493015, 2131493015 });
    sIncludes.setIncludes(5, new String[] { "item_divider", "item_divider" }, new int[] { 17, 18 }, new int[] { 2131493015, 2131493015 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298184, 19);
    sViewsWithIds.put(2131299052, 20);
    sViewsWithIds.put(2131297028, 21);
    sViewsWithIds.put(2131298802, 22);
    sViewsWithIds.put(2131299487, 23);
    sViewsWithIds.put(2131297027, 24);
    sViewsWithIds.put(2131298686, 25);
    sViewsWithIds.put(2131299486, 26);
    sViewsWithIds.put(2131297025, 27);
    sViewsWithIds.put(2131298424, 28);
    sViewsWithIds.put(2131299484, 29);
    sViewsWithIds.put(2131297026, 30);
    sViewsWithIds.put(2131298663, 31);
    sViewsWithIds.put(2131299485, 32);
    sViewsWithIds.put(2131297503, 33);
    sViewsWithIds.put(2131297493, 34);
    sViewsWithIds.put(2131299032, 35);
    sViewsWithIds.put(2131299042, 36);
    sViewsWithIds.put(2131297495, 37);
    sViewsWithIds.put(2131299034, 38);
    sViewsWithIds.put(2131299044, 39);
    sViewsWithIds.put(2131297496, 40);
    sViewsWithIds.put(2131299035, 41);
    sViewsWithIds.put(2131299045, 42);
    sViewsWithIds.put(2131297497, 43);
    sViewsWithIds.put(2131299036, 44);
    sViewsWithIds.put(2131299046, 45);
    sViewsWithIds.put(2131297498, 46);
    sViewsWithIds.put(2131299037, 47);
    sViewsWithIds.put(2131299047, 48);
    sViewsWithIds.put(2131297499, 49);
    sViewsWithIds.put(2131299038, 50);
    sViewsWithIds.put(2131299048, 51);
    sViewsWithIds.put(2131297500, 52);
    sViewsWithIds.put(2131299039, 53);
    sViewsWithIds.put(2131299049, 54);
    sViewsWithIds.put(2131297501, 55);
    sViewsWithIds.put(2131299040, 56);
    sViewsWithIds.put(2131299050, 57);
    sViewsWithIds.put(2131297502, 58);
    sViewsWithIds.put(2131299041, 59);
    sViewsWithIds.put(2131299051, 60);
    sViewsWithIds.put(2131297494, 61);
    sViewsWithIds.put(2131299033, 62);
    sViewsWithIds.put(2131299043, 63);
    sViewsWithIds.put(2131296762, 64);
  }
  
  public StockDetailBinding2(g.m.e_2 paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 65, sIncludes, sViewsWithIds));
  }
  
  private StockDetailBinding2(g.m.e_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each slot is cast to its type in the layout and passed in the parent's parameter order, with
    // the header includes from slots 6 to 10 arriving as their own binding types. The third
    // argument, 5, equals the number of child indices, 0 to 4, that l() handles.
    super(paramDataBindingComponent, paramView, 5, (ContentLoadingProgressBar)paramArrayOfObject[64], (ImageButton)paramArrayOfObject[27], (ImageButton)paramArrayOfObject[30], (ImageButton)paramArrayOfObject[24], (ImageButton)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[34], (LinearLayout)paramArrayOfObject[61], (LinearLayout)paramArrayOfObject[37], (LinearLayout)paramArrayOfObject[40], (LinearLayout)paramArrayOfObject[43], (LinearLayout)paramArrayOfObject[46], (LinearLayout)paramArrayOfObject[49], (LinearLayout)paramArrayOfObject[52], (LinearLayout)paramArrayOfObject[55], (LinearLayout)paramArrayOfObject[58], (LinearLayout)paramArrayOfObject[33], (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[2], (SmallHeaderBinding)paramArrayOfObject[10], (FundHeaderBinding4)paramArrayOfObject[9], (SmallHeaderBinding2)paramArrayOfObject[8], (StockHeaderBinding5)paramArrayOfObject[6], (SmallHeaderBinding3)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[0], (SwipeRefreshLayout)paramArrayOfObject[19], (TextView)paramArrayOfObject[28], (TextView)paramArrayOfObject[31], (TextView)paramArrayOfObject[25], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[35], (TextView)paramArrayOfObject[62], (TextView)paramArrayOfObject[38], (TextView)paramArrayOfObject[41], (TextView)paramArrayOfObject[44], (TextView)paramArrayOfObject[47], (TextView)paramArrayOfObject[50], (TextView)paramArrayOfObject[53], (TextView)paramArrayOfObject[56], (TextView)paramArrayOfObject[59], (TextView)paramArrayOfObject[36], (TextView)paramArrayOfObject[63], (TextView)paramArrayOfObject[39], (TextView)paramArrayOfObject[42], (TextView)paramArrayOfObject[45], (TextView)paramArrayOfObject[48], (TextView)paramArrayOfObject[51], (TextView)paramArrayOfObject[54], (TextView)paramArrayOfObject[57], (TextView)paramArrayOfObject[60], (TextView)paramArrayOfObject[20], (YFinAccountSettlementChartView)paramArrayOfObject[29], (YFinAccountSettlementChartView)paramArrayOfObject[32], (YFinAccountSettlementChartView)paramArrayOfObject[26], (YFinAccountSettlementChartView)paramArrayOfObject[23]);
    this.chartContainer.setTag(null);
    this.summaryContainer.setTag(null);
    this.headerContainer.setTag(null);
    this.priceContainer.setTag(null);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[1]);
    this.mboundView0.setTag(null);
    this.mboundView11 = ((ItemDividerBinding)paramArrayOfObject[11]);
    // Every child, dividers first and then the five headers, has this binding written into its D
    // field. The null checks skip any slot that mapBindings left empty.
    if (this.mboundView11 != null) {
      this.mboundView11.D = this;
    }
    this.mboundView12 = ((ItemDividerBinding)paramArrayOfObject[12]);
    if (this.mboundView12 != null) {
      this.mboundView12.D = this;
    }
    this.mboundView13 = ((ItemDividerBinding)paramArrayOfObject[13]);
    if (this.mboundView13 != null) {
      this.mboundView13.D = this;
    }
    this.mboundView14 = ((ItemDividerBinding)paramArrayOfObject[14]);
    if (this.mboundView14 != null) {
      this.mboundView14.D = this;
    }
    this.mboundView15 = ((ItemDividerBinding)paramArrayOfObject[15]);
    if (this.mboundView15 != null) {
      this.mboundView15.D = this;
    }
    this.mboundView16 = ((ItemDividerBinding)paramArrayOfObject[16]);
    if (this.mboundView16 != null) {
      this.mboundView16.D = this;
    }
    this.mboundView17 = ((ItemDividerBinding)paramArrayOfObject[18]);
    if (this.mboundView17 != null) {
      this.mboundView17.D = this;
    }
    this.mboundView18 = ((ItemDividerBinding)paramArrayOfObject[17]);
    if (this.mboundView18 != null) {
      this.mboundView18.D = this;
    }
    if (this.topPrice != null) {
      this.topPrice.D = this;
    }
    if (this.fundHeader != null) {
      this.fundHeader.D = this;
    }
    if (this.detail != null) {
      this.detail.D = this;
    }
    if (this.summary != null) {
      this.summary.D = this;
    }
    if (this.chart != null) {
      this.chart.D = this;
    }
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // h() sets the full-rebind bit and cascades to every child, so the first c() sets all header
    // visibilities.
    h();
  }
  
  @Override
  public void c()
  {
    long l;
    // The flags are copied and reset under the lock, so a change arriving while the children
    // update sets fresh bits for the next pass instead of being lost.
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    HeaderViewType localHeaderViewType = this.mHeaderType;
    // 0x20: header type changed, 0x40: full rebind
    long l1 = l & 0x60L;
    boolean isCurrency = false;
    boolean isFund = false;
    boolean isFx = false;
    boolean isStock = false;
    boolean isUs = false;
    // For example, after only a child change through l(2, x, 0) the flags are 0x4, and 0x4 & 0x60
    // is 0, so visibility stays as it was while the children still receive d(). After
    // setHeaderType the flags include 0x20 and this block runs.
    if (l1 != 0L)
    {
      // Each boolean compares the type with a different HeaderViewType constant, so a null type
      // matches none of them and every header is hidden.
      isUs = localHeaderViewType == HeaderViewType.Us;
      isCurrency = localHeaderViewType == HeaderViewType.Currency;
      isFx = localHeaderViewType == HeaderViewType.Fx;
      isStock = localHeaderViewType == HeaderViewType.Stock;
      isFund = localHeaderViewType == HeaderViewType.Fund;
    }
    if (l1 != 0L)
    {
      // Each header binding follows its own flag: topPrice follows Currency, fundHeader Fund,
      // detail Fx, summary Stock and chart Us.
      this.topPrice.setVisible(isCurrency);
      this.fundHeader.setVisible(isFund);
      this.detail.setVisible(isFx);
      this.summary.setVisible(isStock);
      this.chart.setVisible(isUs);
    }
    // All thirteen children receive this call after the visibility step, regardless of which bits
    // were set.
    this.summary.d();
    this.chart.d();
    this.detail.d();
    this.fundHeader.d();
    this.topPrice.d();
    this.mboundView11.d();
    this.mboundView12.d();
    this.mboundView13.d();
    this.mboundView14.d();
    this.mboundView15.d();
    this.mboundView16.d();
    this.mboundView18.d();
    this.mboundView17.d();
  }
  
  @Override
  public boolean f()
  {
    // Checks its own flags under the lock first, then asks each child in turn and stops at the
    // first that reports true. The lock is released before the children are queried.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.summary.f()) {
      return true;
    }
    if (this.chart.f()) {
      return true;
    }
    if (this.detail.f()) {
      return true;
    }
    if (this.fundHeader.f()) {
      return true;
    }
    if (this.topPrice.f()) {
      return true;
    }
    if (this.mboundView11.f()) {
      return true;
    }
    if (this.mboundView12.f()) {
      return true;
    }
    if (this.mboundView13.f()) {
      return true;
    }
    if (this.mboundView14.f()) {
      return true;
    }
    if (this.mboundView15.f()) {
      return true;
    }
    if (this.mboundView16.f()) {
      return true;
    }
    if (this.mboundView18.f()) {
      return true;
    }
    if (this.mboundView17.f()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void h()
  {
    synchronized (this)
    {
      // Assigning 64, which is bit 0x40 alone, replaces the flags rather than OR-ing into them, so
      // pending child or header bits are dropped. The full-rebind bit alone already makes c()
      // recompute visibility.
      this.mDirtyFlags = 64L;
    }
    this.summary.h();
    this.chart.h();
    this.detail.h();
    this.fundHeader.h();
    this.topPrice.h();
    this.mboundView11.h();
    this.mboundView12.h();
    this.mboundView13.h();
    this.mboundView14.h();
    this.mboundView15.h();
    this.mboundView16.h();
    this.mboundView18.h();
    this.mboundView17.h();
    o();
  }
  
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2)
  {
    // The first argument selects the child slot, and the third must be 0 for the change to count.
    // Each case casts to that slot's header type, so a non-null object of another type throws
    // ClassCastException. The case then ORs in bit 1 << index; for example, l(4, x, 0) sets 0x10.
    switch (paramInt1)
    {
    default: 
      return false;
    case 4: 
      paramObject = (StockHeaderBinding5)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    case 3: 
      paramObject = (SmallHeaderBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    case 2: 
      paramObject = (SmallHeaderBinding3)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    case 1: 
      paramObject = (FundHeaderBinding4)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    case 0: 
      paramObject = (SmallHeaderBinding2)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
  }
  
  @Override
  public void setHeaderType(HeaderViewType paramHeaderViewType)
  {
    // The type is stored before the flag is set under the lock, so a later c() that sees 0x20
    // after acquiring the same lock also sees the new type.
    this.mHeaderType = paramHeaderViewType;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20L;
    }
    a(7);
    o();
  }
  
  @Override
  public void r(g.s.n_2 paramLifecycleOwner)
  {
    // Passes the same argument to the superclass and then to all thirteen children, in the order
    // that c() and h() use.
    super.r(paramLifecycleOwner);
    this.summary.r(paramLifecycleOwner);
    this.chart.r(paramLifecycleOwner);
    this.detail.r(paramLifecycleOwner);
    this.fundHeader.r(paramLifecycleOwner);
    this.topPrice.r(paramLifecycleOwner);
    this.mboundView11.r(paramLifecycleOwner);
    this.mboundView12.r(paramLifecycleOwner);
    this.mboundView13.r(paramLifecycleOwner);
    this.mboundView14.r(paramLifecycleOwner);
    this.mboundView15.r(paramLifecycleOwner);
    this.mboundView16.r(paramLifecycleOwner);
    this.mboundView18.r(paramLifecycleOwner);
    this.mboundView17.r(paramLifecycleOwner);
  }
}
