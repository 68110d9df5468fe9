/*
 * Binds a stock detail screen of 13 view slots that include five alternative small-header layouts
 * and a divider, and shows only the header matching the HeaderViewType given to setViewType. The
 * private constructor casts the slots, builds two plain view holders from slots 3 and 2, puts this
 * binding into the D field of each non-null child, and ends with h. setViewType stores the type
 * and sets bit 0x20, and c reads bits 0x20 and 0x40 to toggle header visibility before forwarding
 * d to all six children. l records changes from the five header children in bits 0x1 to 0x10, r
 * hands the lifecycle owner to every child, and f reports pending work here or in any child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import g.m.e_2;
import g.s.n_2;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockDetailBinding extends StockHeaderBinding8 {
  public static final ViewDataBinding.f_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 to 0x10 record header changes from l, 0x20 records a new view type from setViewType,
   * and 0x40 records the full rebind from h.
   */
  public long mDirtyFlags;

  public final LinearLayout rootLayout;

  /**
   * Slot 9 is the only include not driven by the view type; it is rebound and checked like the
   * headers, but c never changes its visibility.
   */
  public final ItemDividerBinding divider;

  static {
    // The 13 matches the public constructor. The six layout names pair with slots 4 to 9 by
    // position: slot 4 gets the plain small header, 5 the _us one, 6 _fx, 7 _fund, 8 _currency and
    // 9 the divider.
    ViewDataBinding.f_2 includedLayouts = new ViewDataBinding.f_2(13);
    sIncludes = includedLayouts;
    includedLayouts.a(1, new String[] { "parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us", "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund", "parts_of_stock_detail_small_header_currency", "item_divider" }, new int[] { 4, 5, 6, 7, 8, 9 }, new int[] { 2131493233, 2131493238, 2131493236, 2131493235, 2131493234, 2131493015 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // These are IDs for slots 2, 3, 10, 11 and 12; slots 0 and 1 and the included slots 4 to 9
    // have no entry.
    sparseIntArray.put(2131297899, 2);
    sViewsWithIds.put(2131297407, 3);
    sViewsWithIds.put(2131298183, 10);
    sViewsWithIds.put(2131299008, 11);
    sViewsWithIds.put(2131299009, 12);
  }

  public StockDetailBinding(e_2 paramDataBindingComponent, View paramView) {
    // The private constructor reads up to index 12, so the array needs 13 entries.
    this(paramDataBindingComponent, paramView, ViewDataBinding.k(paramDataBindingComponent, paramView, 13, sIncludes, sViewsWithIds));
  }

  /**
   * The 5 given to the superclass matches the five header indices that l handles. Slot 0, a
   * RelativeLayout, is the outer root view, and slot 1 is the LinearLayout kept in rootLayout.
   */
  private StockDetailBinding(e_2 paramDataBindingComponent, View paramView, Object[] bindings) {
    // Slots 3 and 2 go through bindHeader and bindRoot, which return null for an empty slot. The
    // include types follow slot order: slot 4 is StockSmallHeaderBinding, 5 ChartBinding, 6
    // DetailBinding, 7 FundHeaderBinding4, 8 TopPriceBinding.
    super(paramDataBindingComponent, paramView, 5, bindHeader(bindings), (SmallHeaderBinding) bindings[8], (FundHeaderBinding4) bindings[7], (SmallHeaderBinding2) bindings[6], (StockHeaderBinding5) bindings[4], (SmallHeaderBinding3) bindings[5], bindRoot(bindings), (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
    // h at the end of this constructor replaces the value with 64, so the first c after
    // construction runs the visibility pass.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.divider = (ItemDividerBinding) bindings[9];
    if (this.divider != null) {
      this.divider.D = this;
    }
    // Each header child that is present gets this binding in its D field; a missing slot leaves
    // its field null and is skipped.
    ViewDataBinding currencyBinding = this.currencyHeader;
    if (currencyBinding != null) {
      currencyBinding.D = this;
    }
    ViewDataBinding fundBinding = this.fundHeader;
    if (fundBinding != null) {
      fundBinding.D = this;
    }
    ViewDataBinding fxBinding = this.fxHeader;
    if (fxBinding != null) {
      fxBinding.D = this;
    }
    ViewDataBinding stockBinding = this.stockHeader;
    if (stockBinding != null) {
      stockBinding.D = this;
    }
    ViewDataBinding usBinding = this.usHeader;
    if (usBinding != null) {
      usBinding.D = this;
    }
    this.container.setTag(null);
    // Tagging the root view with R.id.dataBinding lets this binding be found from that view later.
    paramView.setTag(R.id.dataBinding, this);
    h();
  }

  /**
   * Looks up 20 TextViews inside the slot-3 view in a fixed ID order and wraps them, together with
   * the view cast to LinearLayout, in a LinearTextHolder. An empty slot 3 yields null instead of
   * an error. id is updated before each lookup, so the first missing TextView ends the chain with
   * id still holding its ID.
   */
  private static LinearTextHolder bindHeader(Object[] bindings) {
    if (bindings[3] == null) {
      return null;
    }
    View view = (View) bindings[3];
    int id = 2131298687;
    TextView textView1 = (TextView) view.findViewById(2131298687);
    if (textView1 != null) {
      id = 2131298688;
      TextView textView2 = (TextView) view.findViewById(2131298688);
      if (textView2 != null) {
        id = 2131298689;
        TextView textView3 = (TextView) view.findViewById(2131298689);
        if (textView3 != null) {
          id = 2131298690;
          TextView textView4 = (TextView) view.findViewById(2131298690);
          if (textView4 != null) {
            id = 2131298691;
            TextView textView5 = (TextView) view.findViewById(2131298691);
            if (textView5 != null) {
              id = 2131298692;
              TextView textView6 = (TextView) view.findViewById(2131298692);
              if (textView6 != null) {
                id = 2131298693;
                TextView textView7 = (TextView) view.findViewById(2131298693);
                if (textView7 != null) {
                  id = 2131298694;
                  TextView textView8 = (TextView) view.findViewById(2131298694);
                  if (textView8 != null) {
                    id = 2131298695;
                    TextView textView9 = (TextView) view.findViewById(2131298695);
                    if (textView9 != null) {
                      id = 2131298696;
                      TextView textView10 = (TextView) view.findViewById(2131298696);
                      if (textView10 != null) {
                        id = 2131298697;
                        TextView textView11 = (TextView) view.findViewById(2131298697);
                        if (textView11 != null) {
                          id = 2131298698;
                          TextView textView12 = (TextView) view.findViewById(2131298698);
                          if (textView12 != null) {
                            id = 2131298699;
                            TextView textView13 = (TextView) view.findViewById(2131298699);
                            if (textView13 != null) {
                              id = 2131298700;
                              TextView textView14 = (TextView) view.findViewById(2131298700);
                              if (textView14 != null) {
                                id = 2131298701;
                                TextView textView15 = (TextView) view.findViewById(2131298701);
                                if (textView15 != null) {
                                  id = 2131298702;
                                  TextView textView16 = (TextView) view.findViewById(2131298702);
                                  if (textView16 != null) {
                                    id = 2131298703;
                                    TextView textView17 = (TextView) view.findViewById(2131298703);
                                    if (textView17 != null) {
                                      id = 2131298704;
                                      TextView textView18 = (TextView) view.findViewById(2131298704);
                                      if (textView18 != null) {
                                        id = 2131298705;
                                        TextView textView19 = (TextView) view.findViewById(2131298705);
                                        if (textView19 != null) {
                                          id = 2131298706;
                                          TextView textView20 = (TextView) view.findViewById(2131298706);
                                          if (textView20 != null) {
                                            return new LinearTextHolder((LinearLayout) view, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. If the third lookup fails, for example, the
    // message names the third ID even though the first two were found.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Wraps the slot-2 view, cast to LinearLayout, in a LinearLayoutHolder, or returns null when
   * slot 2 is empty.
   */
  private static LinearLayoutHolder bindRoot(Object[] bindings) {
    if (bindings[2] == null) {
      return null;
    }
    View view = (View) bindings[2];
    Objects.requireNonNull(view, "rootView");
    return new LinearLayoutHolder((LinearLayout) view);
  }

  @Override
  public void c() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setViewType call during this pass sets
    // a fresh 0x20 bit that the next pass will see.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The type is read once into a local. A null type, or one equal to none of the five values,
    // passes false to all five setVisible calls.
    HeaderViewType headerViewType = this.mViewType;
    boolean isUs = false;
    boolean isCurrency = false;
    boolean isFund = false;
    boolean isFx = false;
    boolean isStock = false;
    // 0x20: viewType changed, 0x40: full rebind
    if ((dirtyFlags & 0x60L) != 0L) {
      isUs = headerViewType == HeaderViewType.Us;
      isCurrency = headerViewType == HeaderViewType.Currency;
      isFund = headerViewType == HeaderViewType.Fund;
      isFx = headerViewType == HeaderViewType.Fx;
      isStock = headerViewType == HeaderViewType.Stock;
    } 
    // For example, after setViewType(HeaderViewType.Fx) the copied flags hold 0x20, only isFx is
    // true, and only fxHeader.setVisible receives true. A pass with only bits 0x1 to 0x10 leaves
    // visibility as it was.
    if ((dirtyFlags & 0x60L) != 0L) {
      this.currencyHeader.setVisible(isCurrency);
      this.fundHeader.setVisible(isFund);
      this.fxHeader.setVisible(isFx);
      this.stockHeader.setVisible(isStock);
      this.usHeader.setVisible(isUs);
    } 
    // d goes to all six children on every pass, whatever the flags; these calls have no null
    // checks, so each child must be present here.
    this.stockHeader.d();
    this.usHeader.d();
    this.fxHeader.d();
    this.fundHeader.d();
    this.currencyHeader.d();
    this.divider.d();
  }

  @Override
  public boolean f() {
    // Checks its own flags under the lock, then each child in the same order c uses, and returns
    // at the first source that reports work.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.stockHeader.f())
      return true; 
    if (this.usHeader.f())
      return true; 
    if (this.fxHeader.f())
      return true; 
    if (this.fundHeader.f())
      return true; 
    if (this.currencyHeader.f())
      return true; 
    if (this.divider.f())
      return true; 
    return false;
  }

  @Override
  public void h() {
    synchronized (this) {
      // 64 is bit 0x40, the full-rebind bit that makes c rerun the visibility pass; each child's h
      // is then called before o.
      this.mDirtyFlags = 64L;
    } 
    this.stockHeader.h();
    this.usHeader.h();
    this.fxHeader.h();
    this.fundHeader.h();
    this.currencyHeader.h();
    this.divider.h();
    o();
  }

  /**
   * Each index accepts only a paramInt2 of 0, for which it ORs in that index's bit and returns
   * true. Index 0 goes with the StockHeaderBinding5 cast, 1 with SmallHeaderBinding3, 2 with
   * SmallHeaderBinding2, 3 with SmallHeaderBinding and 4 with FundHeaderBinding4. Any other
   * paramInt2, or an index above 4, returns false with the flags untouched; for example, l(3,
   * child, 0) sets 0x8.
   */
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2) {
    // Index to bit: 0 StockSmallHeaderBinding 0x1, 1 ChartBinding 0x2, 2 DetailBinding 0x4, 3
    // TopPriceBinding 0x8, 4 FundHeaderBinding4 0x10. c reads only 0x60, so these bits only
    // make f report dirty.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4)
              return false; 
            // the changed object must be the matching header binding
            FundHeaderBinding4 changedBinding = (FundHeaderBinding4) paramObject;
            if (paramInt2 == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
              } 
            } 
            return false;
          } 
          SmallHeaderBinding changedBinding = (SmallHeaderBinding) paramObject;
          if (paramInt2 == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 0x8L;
              return true;
            } 
          } 
          return false;
        } 
        SmallHeaderBinding2 changedBinding = (SmallHeaderBinding2) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      } 
      SmallHeaderBinding3 changedBinding = (SmallHeaderBinding3) paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
      } 
      return false;
    } 
    StockHeaderBinding5 changedBinding = (StockHeaderBinding5) paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public void r(n_2 paramLifecycleOwner) {
    // The owner goes to the superclass first and then to each of the six children, in the same
    // order that c and h use.
    super.r(paramLifecycleOwner);
    this.stockHeader.r(paramLifecycleOwner);
    this.usHeader.r(paramLifecycleOwner);
    this.fxHeader.r(paramLifecycleOwner);
    this.fundHeader.r(paramLifecycleOwner);
    this.currencyHeader.r(paramLifecycleOwner);
    this.divider.r(paramLifecycleOwner);
  }

  /**
   * The new type is not compared with the old one, so setting the same type again still sets 0x20
   * and reruns the visibility pass in the next c.
   */
  @Override
  public void setViewType(HeaderViewType paramHeaderViewType) {
    this.mViewType = paramHeaderViewType;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    a(7);
    o();
  }
}
