/*
 * Binds a stock header to a view model of four LiveData values and an expanded flag. The two
 * setters and the LiveData callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits in one locked step, then re-reads only the values
 * whose bits are set. It writes the price, time and name texts, the container's visibility, and
 * seven badge flags on an included ToggleLabelsBinding, which it then flushes. invalidateAll also
 * invalidates the included binding, and hasPendingBindings checks it too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public class StockDetailSmallHeaderBinding3 extends SmallHeaderBinding {
  /**
   * Describes one included layout: the view at slot 2 contains it, its binding lands in slot 5,
   * and the whole layout has 6 slots.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(2, 
      new String[] {"parts_of_stock_detail_header_badges"},
      new int[] {5},
      new int[] {2131493227});
  }

  // views
  @NonNull
  public final LinearLayout badgeContainer;
  /**
   * The included binding's pending state is folded into hasPendingBindings, and it is flushed at
   * the end of every executeBindings.
   */
  @NonNull
  public final ToggleLabelsBinding badgesBinding;

  /**
   * The low bits 0x1 to 0x8 are the four LiveData values. Bit 0x10 is expanded, 0x20 is the view
   * model, and 0x40 is a full rebind, as listed in the flag mapping below.
   */
  public long mDirtyFlags = -1L;

  public StockDetailSmallHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
  }

  private StockDetailSmallHeaderBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed-field slots: 0 to 3 hold the LiveData registered in executeBindings and
    // dispatched in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The superclass field with this name is the FrameLayout from slot 2, while this class's own
    // field is the LinearLayout from slot 0. Both tags are cleared.
    super.badgeContainer.setTag(null);
    this.badgeContainer = (android.widget.LinearLayout) bindings[0];
    this.badgeContainer.setTag(null);
    this.badgesBinding = (app.ui.binding.ToggleLabelsBinding) bindings[5];
    // Marks the included binding as owned by this one so rebinds and lifecycle changes can reach
    // it.
    setContainedBinding(this.badgesBinding);;
    priceText.setTag(null);
    nameText.setTag(null);
    rateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 alone is enough: every block in executeBindings tests a mask that includes
        // 0x40, so everything is recomputed.
        mDirtyFlags = 0x40L;
    }
    // Without this the included binding would keep its old values until something else dirtied it.
    badgesBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included binding also counts, because executeBindings is what
    // flushes it.
    if (badgesBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setVisible(boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel.Currency Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, so its own LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    badgesBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCurrencyBadgeVisibilities((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeCurrencyPrice((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeCurrencyName((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeCurrencyPriceTime((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrencyBadgeVisibilities(MutableLiveData CurrencyBadgeVisibilities, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Other ids return false and leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrencyPrice(MutableLiveData CurrencyPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrencyName(MutableLiveData CurrencyName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrencyPriceTime(MutableLiveData CurrencyPriceTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during the rest of
    // this method sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean boolean_visibility = expanded;
    SmallHeaderViewModel.Currency currency = mCurrency;
    int int_visibility = 0;
    LiveData currencyBadgeVisibilities = null;
    StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities CurrencyBadgeVisibilitiesBadgeVisibilities = null;
    boolean vBADGEVISIBILITIESADR = false;
    boolean vBADGEVISIBILITIESDEADCROSS = false;
    boolean vBADGEVISIBILITIESGOLDENCROSS = false;
    boolean vBADGEVISIBILITIESSTOPHIGHPRICE = false;
    boolean vBADGEVISIBILITIESSTOPLOWPRICE = false;
    boolean vBADGEVISIBILITIESYEARHIGHPRICE = false;
    boolean vBADGEVISIBILITIESYEARLOWPRICE = false;
    boolean showAdr = false;
    boolean showDeadCross = false;
    boolean showGoldenCross = false;
    boolean showStopHigh = false;
    boolean showStopLow = false;
    boolean showYearHigh = false;
    boolean showYearLow = false;
    LiveData currencyPrice = null;
    LiveData currencyName = null;
    LiveData currencyPriceTime = null;
    java.lang.String vCURRENCYPRICE = null;
    java.lang.String vCURRENCYNAME = null;
    java.lang.String vCURRENCYPRICETIME = null;

    // 0x50 is expanded or a full rebind. For example, expanded true gives View.VISIBLE, and false
    // gives View.GONE, so the container takes no space.
    if ((dirtyFlags & 0x50L) != 0) {
      if((dirtyFlags & 0x50L) != 0) {
        if(boolean_visibility) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }

        // read expanded ? View.VISIBLE : View.GONE
        int_visibility = ((boolean_visibility) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x6f covers the four value bits, the view model bit and the full-rebind bit. It skips all
    // reads when only expanded changed.
    if ((dirtyFlags & 0x6fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {

                // read currency.badgeVisibilities
                currencyBadgeVisibilities = (currency != null) ? (MutableLiveData) currency.getBadgeVisibilities().getValue() : null;
                updateLiveDataRegistration(0, currencyBadgeVisibilities);

                // read currency.getBadgeVisibilities().getValue()
                CurrencyBadgeVisibilitiesBadgeVisibilities = (currencyBadgeVisibilities != null) ? (StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities) currencyBadgeVisibilities.getValue() : null;

                // If either level is null, all seven badge flags stay false, so every badge is
                // hidden rather than left at its old state.
                if (CurrencyBadgeVisibilitiesBadgeVisibilities != null) {
                    vBADGEVISIBILITIESSTOPLOWPRICE = CurrencyBadgeVisibilitiesBadgeVisibilities.getStopLowPrice();
                    vBADGEVISIBILITIESSTOPHIGHPRICE = CurrencyBadgeVisibilitiesBadgeVisibilities.getStopHighPrice();
                    vBADGEVISIBILITIESDEADCROSS = CurrencyBadgeVisibilitiesBadgeVisibilities.getDeadCross();
                    vBADGEVISIBILITIESYEARLOWPRICE = CurrencyBadgeVisibilitiesBadgeVisibilities.getYearLowPrice();
                    vBADGEVISIBILITIESYEARHIGHPRICE = CurrencyBadgeVisibilitiesBadgeVisibilities.getYearHighPrice();
                    vBADGEVISIBILITIESADR = CurrencyBadgeVisibilitiesBadgeVisibilities.getAdr();
                    vBADGEVISIBILITIESGOLDENCROSS = CurrencyBadgeVisibilitiesBadgeVisibilities.getGoldenCross();
                }

                showStopLow = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESSTOPLOWPRICE);
                showStopHigh = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESSTOPHIGHPRICE);
                showDeadCross = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESDEADCROSS);
                showYearLow = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESYEARLOWPRICE);
                showYearHigh = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESYEARHIGHPRICE);
                showAdr = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESADR);
                showGoldenCross = ViewDataBinding.safeUnbox(vBADGEVISIBILITIESGOLDENCROSS);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read currency.price
                currencyPrice = (currency != null) ? (MutableLiveData) currency.getPrice().getValue() : null;
                updateLiveDataRegistration(1, currencyPrice);

                // read currency.getPrice().getValue()
                vCURRENCYPRICE = (currencyPrice != null) ? (java.lang.String) currencyPrice.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read currency.name
                currencyName = (currency != null) ? (MutableLiveData) currency.getName().getValue() : null;
                updateLiveDataRegistration(2, currencyName);

                // read currency.getName().getValue()
                vCURRENCYNAME = (currencyName != null) ? (java.lang.String) currencyName.getValue() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read currency.priceTime
                currencyPriceTime = (currency != null) ? (MutableLiveData) currency.getPriceTime().getValue() : null;
                updateLiveDataRegistration(3, currencyPriceTime);

                // read currency.getPriceTime().getValue()
                vCURRENCYPRICETIME = (currencyPriceTime != null) ? (java.lang.String) currencyPriceTime.getValue() : null;
        }
    }
    // Visibility is applied to this class's LinearLayout from slot 0, not to the superclass's
    // FrameLayout of the same name.
    if ((dirtyFlags & 0x50L) != 0) {
        this.badgeContainer.setVisibility(int_visibility);
    }
    // Only a full rebind sets 0x40, so this flag is written with a constant false once per
    // invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
        this.badgesBinding.setFlagU(false);
    }
    // The seven setters only record values on the included binding. They take effect when
    // executeBindingsOn runs it below.
    if ((dirtyFlags & 0x61L) != 0) {
        this.badgesBinding.setFlagW(showAdr);
        this.badgesBinding.setFlagX(showDeadCross);
        this.badgesBinding.setFlagY(showGoldenCross);
        this.badgesBinding.setFlagZ(showStopHigh);
        this.badgesBinding.setFlagA(showStopLow);
        this.badgesBinding.setFlagB(showYearHigh);
        this.badgesBinding.setFlagC(showYearLow);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vCURRENCYPRICE);
    }
    // nameText receives the priceTime value on bit 0x8, and rateText receives the name value on
    // bit 0x4, matching the masks used when they were read.
    if ((dirtyFlags & 0x68L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vCURRENCYPRICETIME);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, vCURRENCYNAME);
    }
    // This runs last so the badge flags set above are applied in this same pass.
    executeBindingsOn(badgesBinding);
  }
  /* flag mapping
        flag 0 (0x1L): currency.badgeVisibilities
        flag 1 (0x2L): currency.price
        flag 2 (0x4L): currency.name
        flag 3 (0x8L): currency.priceTime
        flag 4 (0x10L): expanded
        flag 5 (0x20L): currency
        flag 6 (0x40L): all (invalidateAll)
        flag 7 (0x80L): expanded ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): expanded ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
