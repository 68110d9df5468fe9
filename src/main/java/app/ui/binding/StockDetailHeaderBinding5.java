/*
 * Binds a stock header layout to a HeaderViewModel.Us and a boolean flag. It pushes eleven
 * LiveData values into an included price layout, an included badge layout and a label, and shows
 * or hides the container. Each LiveData has observable slot 0–10 and dirty bit 0x1–0x400;
 * setVisible sets 0x800, setViewModel sets 0x1000 and invalidateAll sets 0x2000. A LiveData change
 * reaches onFieldChange, which sets that slot's bit. The next executeBindings then re-reads and
 * re-registers only the values whose own bit, the view-model bit or the full bit is set.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the two included
 * bindings.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.util.AppHelpers;
import androidx.lifecycle.MutableLiveData;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract.Presenter;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public class StockDetailHeaderBinding5 extends HeaderUsBaseBinding {
  /**
   * The view in slot 0 includes the price layout, whose binding lands in slot 4; the view in slot
   * 2 includes the badge layout, whose binding lands in slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps a single view id to slot 5, the ImageView passed first to the base constructor.
   */
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"parts_of_stock_detail_header_price_normal"}, new int[] {4}, new int[] {2131493231});
    includedLayouts.setIncludes(2, new String[] {"parts_of_stock_detail_header_badges"}, new int[] {3}, new int[] {2131493227});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131297161, 5);
  }

  /**
   * Every bit is set at construction; the constructor's invalidateAll then replaces this with
   * 0x2000 alone, which every apply mask contains, so the first executeBindings writes every
   * value.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout container;

  /**
   * Binding of the included price layout in slot 4; nine of the view-model values reach it through
   * its setters.
   */
  public final ChartHeaderBinding priceBinding;

  /**
   * Binding of the included badge layout in slot 3; it receives the seven badge flags, plus
   * setFlagU(true) on a full invalidation.
   */
  public final ToggleLabelsBinding badgeBinding;

  /**
   * Six slots: container root 0, label 1, frame 2, badge include 3, price include 4, image 5.
   */
  public StockDetailHeaderBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private StockDetailHeaderBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 11 gives one observable slot for each LiveData read in executeBindings,
    // numbered as in onFieldChange.
    super(bindingComponent, root, 11
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.layout.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.priceBinding = (ChartHeaderBinding) bindings[4];
    if (this.priceBinding != null) {
      this.priceBinding.D = this;
    }
    this.badgeBinding = (ToggleLabelsBinding) bindings[3];
    if (this.badgeBinding != null) {
      this.badgeBinding.D = this;
    }
    this.label.setTag(null);
    // The keyed tag lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Sets 0x2000 and also invalidates both includes, so the first frame binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment rather than OR drops any single pending bits, which is harmless because
            // 0x2000 is part of every apply mask and forces every value to be re-read.
            mDirtyFlags = 0x2000L;
    }
    // Included bindings keep their own flags, so they must be invalidated separately for their
    // views to redraw.
    badgeBinding.invalidateAll();
    priceBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    // Short-circuits: the badge include is asked only when this binding has nothing pending, and
    // the price include only when neither has anything pending.
    if (badgeBinding.hasPendingBindings()) {
            return true;
    }
    if (priceBinding.hasPendingBindings()) {
            return true;
    }
    return false;
  }

    /**
     * Stores the view model, sets bit 0x1000 and requests a rebind. Because 0x1000 is in every
     * view-model read mask, the next pass re-reads and re-registers all eleven LiveData. That
     * moves each slot's observer from the old model's LiveData to the new one's.
     */
    @Override
    public void setViewModel(HeaderViewModel.Us ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      // Notifies Observable listeners of this binding with the given property id before the
      // scheduled pass runs.
      notifyPropertyChanged(24);
      requestRebind();
    }

    /**
     * Stores the flag and sets 0x800, which only the container mask 0x2800 contains. For example,
     * setVisible(false) gives 0x2800 & 0x800 != 0 and container.setVisibility(View.GONE), while no
     * view-model value is re-read.
     */
    @Override
    public void setVisible(boolean IsUs) {
      this.mIsUs = IsUs;
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      notifyPropertyChanged(25);
      requestRebind();
    }

  /**
   * Routes a change from observable slot localFieldId to its handler; the slot numbers match the
   * first argument of each updateLiveDataRegistration call in executeBindings. Any other slot
   * returns false, so no rebind is requested.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDelayOrReal((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelChangeRateColor((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPrice((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelStateImageResId((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelPriceTime((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelBadgeVisibilities((MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelChangeRate((MutableLiveData) object, fieldId);
      case 7 :
        return onChangeViewModelChangePrice((MutableLiveData) object, fieldId);
      case 8 :
        return onChangeViewModelDelayOrRealVisibility((MutableLiveData) object, fieldId);
      case 9 :
        return onChangeViewModelChangePriceColor((MutableLiveData) object, fieldId);
      case 10 :
        return onChangeViewModelName((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to fieldId 0, the whole-value change that LiveData reports. It ORs
   * its bit in under the lock and returns true so a rebind is scheduled. Bit 0x1 here feeds
   * priceBinding.setValue.
   */
  private boolean onChangeViewModelDelayOrReal(MutableLiveData ViewModelDelayOrReal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds priceBinding.setIconRes with the unboxed color value.
   */
  private boolean onChangeViewModelChangeRateColor(MutableLiveData ViewModelChangeRateColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new price arrives as slot 2 and sets 0x4; the next pass re-reads only the price and calls
   * priceBinding.setTitle, leaving every other view untouched.
   */
  private boolean onChangeViewModelPrice(MutableLiveData ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds priceBinding.setCount with the image resource id, or 0 when the value is unset.
   */
  private boolean onChangeViewModelStateImageResId(MutableLiveData ViewModelStateImageResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 rebuilds priceTimeText for priceBinding.setSubtitle.
   */
  private boolean onChangeViewModelPriceTime(MutableLiveData ViewModelPriceTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 re-reads all seven badge flags together, since they come from one BadgeVisibilities
   * value.
   */
  private boolean onChangeViewModelBadgeVisibilities(MutableLiveData ViewModelBadgeVisibilities, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 feeds priceBinding.setUnit.
   */
  private boolean onChangeViewModelChangeRate(MutableLiveData ViewModelChangeRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 feeds priceBinding.setName.
   */
  private boolean onChangeViewModelChangePrice(MutableLiveData ViewModelChangePrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 feeds priceBinding.setVisible.
   */
  private boolean onChangeViewModelDelayOrRealVisibility(MutableLiveData ViewModelDelayOrRealVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 feeds priceBinding.setColor.
   */
  private boolean onChangeViewModelChangePriceColor(MutableLiveData ViewModelChangePriceColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 feeds the label text.
   */
  private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the owner on to both includes so that their LiveData observers follow the same
   * lifecycle as the observers registered here through updateLiveDataRegistration.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    badgeBinding.setLifecycleOwner(lifecycleOwner);
    priceBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The snapshot and reset happen under the lock, so a change that arrives during the pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean isUs = this.mIsUs;
    HeaderViewModel.Us viewModel = this.mViewModel;
    // 0x2800 is the full-invalidation bit 0x2000 plus the setVisible bit 0x800.
    long isUsDirtyFlags = 0x2800L & dirtyFlags;
    // Set here rather than in an else branch; 0 is used when bit 0x2 and both the view-model and
    // full bits are clear.
    int viewModelChangeRateColorValue = 0;
    int containerVisibility;
    if (isUsDirtyFlags != 0L) {
      if (isUsDirtyFlags != 0L) {
        dirtyFlags |= isUs ? 0x8000L : 0x4000L;
      }
      // mIsUs false gives View.GONE and true gives View.VISIBLE.
      if (!isUs) {
        containerVisibility = View.GONE;
      } else {
        containerVisibility = View.VISIBLE;
      }
    } else {
      containerVisibility = 0;
    }
    int viewModelChangePriceColorValue;
    boolean stopHighPriceVisibility;
    boolean yearLowPriceVisibility;
    boolean stopLowPriceVisibility;
    String viewModelNameValue;
    int viewModelStateImageResIdValue;
    String priceTimeText;
    boolean yearHighPriceVisibility;
    String viewModelChangeRateValue;
    boolean delayOrRealVisibility;
    String viewModelDelayOrRealValue;
    boolean deadCrossVisibility;
    String viewModelChangePriceValue;
    String viewModelPriceValue;
    boolean adrVisibility;
    boolean goldenCrossVisibility;
    // 0x37ff covers bits 0x1–0x400, 0x1000 and 0x2000, but not 0x800, so a setVisible call on its
    // own skips every view-model read.
    if ((0x37ffL & dirtyFlags) != 0L) {
      // Each block below reads one LiveData when its own bit, 0x1000 or 0x2000 is set. With a null
      // view model it registers null in the slot, dropping any earlier observer, and the value
      // becomes null, 0 or false.
      if ((dirtyFlags & 0x3001L) != 0L) {
        LiveData viewModelDelayOrReal;
        if (viewModel != null) {
          viewModelDelayOrReal = viewModel.getDelayOrReal();
        } else {
          viewModelDelayOrReal = null;
        }
        // Registering before reading keeps the slot tied to the current LiveData, so replacing the
        // view model swaps the observer here.
        updateLiveDataRegistration(0, viewModelDelayOrReal);
        if (viewModelDelayOrReal != null) {
          viewModelDelayOrRealValue = (String) viewModelDelayOrReal.getValue();
        } else {
          viewModelDelayOrRealValue = null;
        }
      } else {
        viewModelDelayOrRealValue = null;
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
        LiveData viewModelChangeRateColor;
        if (viewModel != null) {
          viewModelChangeRateColor = viewModel.getChangeRateColor();
        } else {
          viewModelChangeRateColor = null;
        }
        updateLiveDataRegistration(1, viewModelChangeRateColor);
        // safeUnbox turns a missing Integer into 0 instead of failing on unboxing.
        viewModelChangeRateColorValue = ViewDataBinding.safeUnbox(viewModelChangeRateColor != null ? (Integer) viewModelChangeRateColor.getValue() : null);
      }
      if ((dirtyFlags & 0x3004L) != 0L) {
        LiveData viewModelPrice;
        if (viewModel != null) {
          viewModelPrice = viewModel.getPrice();
        } else {
          viewModelPrice = null;
        }
        updateLiveDataRegistration(2, viewModelPrice);
        if (viewModelPrice != null) {
          viewModelPriceValue = (String) viewModelPrice.getValue();
        } else {
          viewModelPriceValue = null;
        }
      } else {
        viewModelPriceValue = null;
      }
      if ((dirtyFlags & 0x3008L) != 0L) {
        LiveData viewModelStateImageResId;
        if (viewModel != null) {
          viewModelStateImageResId = viewModel.getStateImageResId();
        } else {
          viewModelStateImageResId = null;
        }
        updateLiveDataRegistration(3, viewModelStateImageResId);
        viewModelStateImageResIdValue = ViewDataBinding.safeUnbox(viewModelStateImageResId != null ? (Integer) viewModelStateImageResId.getValue() : null);
      } else {
        viewModelStateImageResIdValue = 0;
      }
      if ((0x3010L & dirtyFlags) != 0L) {
        LiveData viewModelPriceTime;
        if (viewModel != null) {
          viewModelPriceTime = viewModel.getPriceTime();
        } else {
          viewModelPriceTime = null;
        }
        // When the LiveData or its value is null, StringBuilder.append writes the text null before
        // the suffix, so the subtitle is never null in this branch.
        updateLiveDataRegistration(4, viewModelPriceTime);
        // price time followed by a suffix from the string resources
        priceTimeText = new StringBuilder().append(viewModelPriceTime != null ? (String) viewModelPriceTime.getValue() : null)
            .append(x.getResources().getString(2131756080)).toString();
      } else {
        priceTimeText = null;
      }
      if ((0x3020L & dirtyFlags) != 0L) {
        LiveData viewModelBadgeVisibilities;
        if (viewModel != null) {
          viewModelBadgeVisibilities = viewModel.getBadgeVisibilities();
        } else {
          viewModelBadgeVisibilities = null;
        }
        updateLiveDataRegistration(5, viewModelBadgeVisibilities);
        // One object carries all seven flags, so a null value turns every badge flag false.
        Presenter.HeaderViewData.BadgeVisibilities visibilities;
        if (viewModelBadgeVisibilities != null) {
          visibilities = (Presenter.HeaderViewData.BadgeVisibilities) viewModelBadgeVisibilities.getValue();
        } else {
          visibilities = null;
        }
        boolean adr;
        boolean stopLow;
        boolean stopHigh;
        boolean yearLow;
        boolean deadCross;
        boolean yearHigh;
        boolean goldenCross;
        if (visibilities != null) {
          deadCross = visibilities.getDeadCross();
          adr = visibilities.getAdr();
          stopLow = visibilities.getStopLowPrice();
          stopHigh = visibilities.getStopHighPrice();
          yearLow = visibilities.getYearLowPrice();
          yearHigh = visibilities.getYearHighPrice();
          goldenCross = visibilities.getGoldenCross();
        } else {
          stopHigh = false;
          yearHigh = false;
          yearLow = false;
          adr = false;
          stopLow = false;
          goldenCross = false;
          deadCross = false;
        }
        deadCrossVisibility = ViewDataBinding.safeUnbox(deadCross);
        adrVisibility = ViewDataBinding.safeUnbox(adr);
        stopLowPriceVisibility = ViewDataBinding.safeUnbox(stopLow);
        stopHighPriceVisibility = ViewDataBinding.safeUnbox(stopHigh);
        yearLowPriceVisibility = ViewDataBinding.safeUnbox(yearLow);
        yearHighPriceVisibility = ViewDataBinding.safeUnbox(yearHigh);
        goldenCrossVisibility = ViewDataBinding.safeUnbox(goldenCross);
      } else {
        stopHighPriceVisibility = false;
        yearHighPriceVisibility = false;
        yearLowPriceVisibility = false;
        adrVisibility = false;
        stopLowPriceVisibility = false;
        goldenCrossVisibility = false;
        deadCrossVisibility = false;
      }
      if ((dirtyFlags & 0x3040L) != 0L) {
        LiveData viewModelChangeRate;
        if (viewModel != null) {
          viewModelChangeRate = viewModel.getChangeRate();
        } else {
          viewModelChangeRate = null;
        }
        updateLiveDataRegistration(6, viewModelChangeRate);
        if (viewModelChangeRate != null) {
          viewModelChangeRateValue = (String) viewModelChangeRate.getValue();
        } else {
          viewModelChangeRateValue = null;
        }
      } else {
        viewModelChangeRateValue = null;
      }
      if ((dirtyFlags & 0x3080L) != 0L) {
        LiveData viewModelChangePrice;
        if (viewModel != null) {
          viewModelChangePrice = viewModel.getChangePrice();
        } else {
          viewModelChangePrice = null;
        }
        updateLiveDataRegistration(7, viewModelChangePrice);
        if (viewModelChangePrice != null) {
          viewModelChangePriceValue = (String) viewModelChangePrice.getValue();
        } else {
          viewModelChangePriceValue = null;
        }
      } else {
        viewModelChangePriceValue = null;
      }
      if ((dirtyFlags & 0x3100L) != 0L) {
        LiveData viewModelDelayOrRealVisibility;
        if (viewModel != null) {
          viewModelDelayOrRealVisibility = viewModel.getDelayOrRealVisibility();
        } else {
          viewModelDelayOrRealVisibility = null;
        }
        updateLiveDataRegistration(8, viewModelDelayOrRealVisibility);
        // A null or unset Boolean becomes false.
        delayOrRealVisibility = ViewDataBinding.safeUnbox(viewModelDelayOrRealVisibility != null ? (Boolean) viewModelDelayOrRealVisibility.getValue() : null);
      } else {
        delayOrRealVisibility = false;
      }
      if ((dirtyFlags & 0x3200L) != 0L) {
        LiveData viewModelChangePriceColor;
        if (viewModel != null) {
          viewModelChangePriceColor = viewModel.getChangePriceColor();
        } else {
          viewModelChangePriceColor = null;
        }
        updateLiveDataRegistration(9, viewModelChangePriceColor);
        viewModelChangePriceColorValue = ViewDataBinding.safeUnbox(viewModelChangePriceColor != null ? (Integer) viewModelChangePriceColor.getValue() : null);
      } else {
        viewModelChangePriceColorValue = 0;
      }
      if ((dirtyFlags & 0x3400L) != 0L) {
        LiveData viewModelName;
        if (viewModel != null) {
          viewModelName = viewModel.getName();
        } else {
          viewModelName = null;
        }
        updateLiveDataRegistration(10, viewModelName);
        if (viewModelName != null) {
          viewModelNameValue = (String) viewModelName.getValue();
        } else {
          viewModelNameValue = null;
        }
      } else {
        viewModelNameValue = null;
      }
    } else {
      // Reached only when no bit of 0x37ff is set. Every apply guard below except 0x2800 then
      // fails, so these defaults never reach a view.
      viewModelChangePriceColorValue = 0;
      viewModelChangePriceValue = null;
      delayOrRealVisibility = false;
      viewModelNameValue = null;
      stopHighPriceVisibility = false;
      stopLowPriceVisibility = false;
      yearHighPriceVisibility = false;
      yearLowPriceVisibility = false;
      viewModelChangeRateValue = null;
      goldenCrossVisibility = false;
      priceTimeText = null;
      viewModelChangeRateColorValue = 0;
      viewModelDelayOrRealValue = null;
      deadCrossVisibility = false;
      viewModelPriceValue = null;
      adrVisibility = false;
      viewModelStateImageResIdValue = 0;
    }
    // Runs on a full invalidation or after setVisible; containerVisibility was computed under the
    // same mask.
    if ((dirtyFlags & 0x2800L) != 0L) {
      this.container.setVisibility(containerVisibility);
    }
    // Each apply guard equals its read mask above, so a view is touched only when its value was
    // freshly read; for example, dirty 0x80 calls only setName.
    if ((dirtyFlags & 0x3080L) != 0L) {
      priceBinding.setName(viewModelChangePriceValue);
    }
    if ((dirtyFlags & 0x3200L) != 0L) {
      priceBinding.setColor(viewModelChangePriceColorValue);
    }
    if ((0x3040L & dirtyFlags) != 0L) {
      priceBinding.setUnit(viewModelChangeRateValue);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      priceBinding.setIconRes(viewModelChangeRateColorValue);
    }
    if ((dirtyFlags & 0x3001L) != 0L) {
      priceBinding.setValue(viewModelDelayOrRealValue);
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
      priceBinding.setVisible(delayOrRealVisibility);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
      priceBinding.setTitle(viewModelPriceValue);
    }
    if ((0x3010L & dirtyFlags) != 0L) {
      priceBinding.setSubtitle(priceTimeText);
    }
    if ((0x3008L & dirtyFlags) != 0L) {
      priceBinding.setCount(viewModelStateImageResIdValue);
    }
    // Only a full invalidation (0x2000) reaches this call; setViewModel alone does not.
    if ((0x2000L & dirtyFlags) != 0L) {
      badgeBinding.setFlagU(true);
    }
    // All seven flags are pushed together whenever the BadgeVisibilities value, the view model or
    // the full bit changes.
    if ((0x3020L & dirtyFlags) != 0L) {
      badgeBinding.setFlagW(adrVisibility);
      badgeBinding.setFlagX(deadCrossVisibility);
      badgeBinding.setFlagY(goldenCrossVisibility);
      badgeBinding.setFlagZ(stopHighPriceVisibility);
      badgeBinding.setFlagA(stopLowPriceVisibility);
      badgeBinding.setFlagB(yearHighPriceVisibility);
      badgeBinding.setFlagC(yearLowPriceVisibility);
    }
    // label is the TextView from slot 1; a null name is handed to the adapter as is.
    if ((dirtyFlags & 0x3400L) != 0L) {
      TextViewBindingAdapter.setText(this.label, viewModelNameValue);
    }
    // Called on every pass, whatever bits were set, after all the setters above.
    badgeBinding.d();
    priceBinding.d();
  }
}
