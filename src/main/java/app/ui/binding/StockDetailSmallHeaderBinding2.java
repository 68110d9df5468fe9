/*
 * Binds a compact stock header to a stock view-model and an expanded flag. setViewModel and
 * setVisible store their value, set bit 8192 or 4096 and request a rebind. The view-model exposes
 * twelve values whose getters each yield a LiveData that executeBindings registers in local slots
 * 0 to 11, so a later change arrives in onFieldChange and sets bit 1 << slot. A pass reads only
 * the values whose slot bit, or the view-model or full-rebind bit, is set, then writes texts,
 * colours, visibilities, an image, a click listener and seven badge flags into the views and the
 * included badges binding.
 */
package app.ui.binding;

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

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

import kotlin.jvm.functions.Function0;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class StockDetailSmallHeaderBinding2 extends StockHeaderBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Created on the first pass with a non-null stock and reused afterwards; only its stock field
     * is replaced.
     */
    public StockDetailSmallHeaderBinding2.SmallHeaderClickListener mHeaderClickListener;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    /**
     * Binding of the included badges layout; it is invalidated, checked for pending work and given
     * the lifecycle owner together with this binding.
     */
    public final ToggleLabelsBinding mBadges;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // Eleven slots; the badges layout is included inside the view in slot 4 and its binding
        // fills slot 10.
        includes.setIncludes(4, new String[]{"parts_of_stock_detail_header_badges"}, new int[]{10}, new int[]{2131493227});
    }

    public StockDetailSmallHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private StockDetailSmallHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local field slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 12, (ImageView) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        // -1 marks all bits dirty until invalidateAll below sets the full-rebind bit 16384.
        this.mDirtyFlags = -1;
        this.logoView.setTag(null);
        this.container.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ToggleLabelsBinding mBadges = (ToggleLabelsBinding) bindings[10];
        this.mBadges = mBadges;
        // Its rebind requests are routed through this binding.
        if (mBadges != null) {
            mBadges.mContainingBinding = this;
        }
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.openText.setTag(null);
        this.closeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is the full-rebind bit; every mask in executeBindings includes it, so every
            // value is read and written, and the badges binding is invalidated as well.
            this.mDirtyFlags = 16384;
        }
        this.mBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then the badges binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets bit 1 << N; what a slot holds comes from executeBindings, e.g. slot 3 holds
        // the price LiveData, so a price change sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeStockLogoResId((MutableLiveData) object, fieldId);
            case 1:
                return onChangeStockDelayOrReal((MutableLiveData) object, fieldId);
            case 2:
                return onChangeStockName((MutableLiveData) object, fieldId);
            case 3:
                return onChangeStockChangeRateColorResId((MutableLiveData) object, fieldId);
            case 4:
                return onChangeStockStateImageResId((MutableLiveData) object, fieldId);
            case 5:
                return onChangeStockPriceTime((MutableLiveData) object, fieldId);
            case 6:
                return onChangeStockBadgeVisibilities((MutableLiveData) object, fieldId);
            case 7:
                return onChangeStockChangeRate((MutableLiveData) object, fieldId);
            case 8:
                return onChangeStockPrice((MutableLiveData) object, fieldId);
            case 9:
                return onChangeStockAppLinkVisibility((MutableLiveData) object, fieldId);
            case 10:
                return onChangeStockChangePriceColor((MutableLiveData) object, fieldId);
            case 11:
                return onChangeStockChangePrice((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStockLogoResId(MutableLiveData StockLogoResId, int fieldId) {
        // Only field id 0, the LiveData value change, marks the bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStockDelayOrReal(MutableLiveData StockDelayOrReal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStockName(MutableLiveData StockName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStockChangeRateColorResId(MutableLiveData StockChangeRateColorResId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStockStateImageResId(MutableLiveData StockStateImageResId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStockPriceTime(MutableLiveData StockPriceTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeStockBadgeVisibilities(MutableLiveData StockBadgeVisibilities, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeStockChangeRate(MutableLiveData StockChangeRate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeStockPrice(MutableLiveData StockPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeStockAppLinkVisibility(MutableLiveData StockAppLinkVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeStockChangePriceColor(MutableLiveData StockChangePriceColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeStockChangePrice(MutableLiveData StockChangePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badges binding gets the same owner as this binding.
        this.mBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SmallHeaderViewModel.Stock stock) {
        // Bit 8192 makes every LiveData-reading mask in executeBindings non-zero, so all twelve
        // values are re-read and re-registered on the next pass.
        this.stock = stock;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(24);
        // Observers of this binding are notified before requestRebind schedules the pass.
        requestRebind();
    }

    @Override
    public void setVisible(boolean expanded) {
        // Bit 4096 only affects the root view's visibility, via mask 20480.
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock; bits set while the pass runs wait
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The expanded flag and view-model are read once, so one pass works on a single pair of
        // them.
        boolean bExpanded = this.expanded;
        SmallHeaderViewModel.Stock stockValue = this.stock;
        int visibility;
        // 20480 is expanded bit 4096 plus full-rebind bit 16384; expanded true gives View.VISIBLE
        // (0), false gives View.GONE (8).
        long j = dirtyFlags & 20480;
        if (j != 0) {
            if (j != 0) {
                if (bExpanded) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if (bExpanded) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            // With neither bit set the value stays 0 but is not applied, since the root visibility
            // is written under the same mask.
            visibility = 0;
        }
        String nameValue = null;
        int stateImageResId;
        boolean adrVisible;
        boolean stopLowPriceVisible;
        boolean yearHighPriceVisible;
        StockDetailSmallHeaderBinding2.SmallHeaderClickListener clickListener;
        int changePriceColor;
        String delayOrRealValue;
        String priceValue;
        String priceTimeValue;
        boolean yearLowPriceVisible;
        boolean goldenCrossVisible;
        boolean deadCrossVisible;
        String changeRateValue;
        int delayOrRealVisibility;
        String changePriceValue;
        int appLinkVisibility;
        boolean stopHighPriceVisible;
        int changeRateColor;
        // bits 0-11 mark the stock's LiveData fields, 4096 expanded, 8192 stock, 16384 a full rebind
        if ((dirtyFlags & 28671) != 0) {
            // Each mask below is 24576 (stock or full rebind) plus one slot bit; here slot 0, the
            // app-link visibility, which is shown when true and gone when false or null.
            long appLinkFlags = dirtyFlags & 24577;
            if (appLinkFlags != 0) {
                LiveData value;
                // With a null stock the LiveData is null, the registration for slot 0 is cleared,
                // and safeUnbox turns the missing value into false.
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getAppLinkVisibility().getValue();
                } else {
                    value = null;
                }
                // Registering slot 0 makes a later change of this LiveData reach onFieldChange
                // with id 0, which sets bit 1 and leads to another pass.
                updateLiveDataRegistration(0, value);
                boolean visible = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
                if (appLinkFlags != 0) {
                    if (visible) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                if (visible) {
                    appLinkVisibility = 0;
                } else {
                    appLinkVisibility = 8;
                }
            } else {
                appLinkVisibility = 0;
            }
            if ((dirtyFlags & 24578) != 0) {
                LiveData value;
                if (stockValue != null) {
                    // The getter's value is itself a LiveData; it is registered in slot 1 before
                    // its current string is read.
                    value = (MutableLiveData) stockValue.getDelayOrReal().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(1, value);
                if (value != null) {
                    delayOrRealValue = (String) value.getValue();
                } else {
                    delayOrRealValue = null;
                }
            } else {
                delayOrRealValue = null;
            }
            // Slot 2, mask 24580: the change-rate text colour as an Integer, 0 when missing.
            if ((dirtyFlags & 24580) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getChangeRateColor().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(2, value);
                // safeUnbox turns a missing Integer into 0.
                changeRateColor = ViewDataBinding.safeUnbox(value != null ? (Integer) value.getValue() : null);
            } else {
                changeRateColor = 0;
            }
            // Slot 3, mask 24584: the string later shown in highText.
            if ((dirtyFlags & 24584) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getPrice().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(3, value);
                if (value != null) {
                    priceValue = (String) value.getValue();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            if ((dirtyFlags & 24592) != 0) {
                LiveData value;
                if (stockValue != null) {
                    // Slot 4 carries the image resource id; mask 24592 gates both this read and
                    // the setImageResource call.
                    value = (MutableLiveData) stockValue.getStateImageResId().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(4, value);
                stateImageResId = ViewDataBinding.safeUnbox(value != null ? (Integer) value.getValue() : null);
            } else {
                stateImageResId = 0;
            }
            // Slot 5, mask 24608: the string later shown in lowText.
            if ((dirtyFlags & 24608) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getPriceTime().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(5, value);
                if (value != null) {
                    priceTimeValue = (String) value.getValue();
                } else {
                    priceTimeValue = null;
                }
            } else {
                priceTimeValue = null;
            }
            // Mask 24640 covers slot 6, the badge visibilities object; a null object leaves all
            // seven flags false.
            if ((dirtyFlags & 24640) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getBadgeVisibilities().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(6, value);
                BadgeVisibilities badgeVisibilities;
                if (value != null) {
                    badgeVisibilities = (BadgeVisibilities) value.getValue();
                } else {
                    badgeVisibilities = null;
                }
                boolean yearLowPrice;
                boolean goldenCross;
                boolean yearHighPrice;
                boolean deadCross;
                boolean stopHighPrice;
                boolean stopLowPrice;
                boolean adr;
                if (badgeVisibilities != null) {
                    deadCross = badgeVisibilities.getDeadCross();
                    adr = badgeVisibilities.getAdr();
                    stopLowPrice = badgeVisibilities.getStopLowPrice();
                    stopHighPrice = badgeVisibilities.getStopHighPrice();
                    yearLowPrice = badgeVisibilities.getYearLowPrice();
                    yearHighPrice = badgeVisibilities.getYearHighPrice();
                    goldenCross = badgeVisibilities.getGoldenCross();
                } else {
                    goldenCross = false;
                    deadCross = false;
                    yearHighPrice = false;
                    adr = false;
                    stopLowPrice = false;
                    stopHighPrice = false;
                    yearLowPrice = false;
                }
                deadCrossVisible = ViewDataBinding.safeUnbox(deadCross);
                adrVisible = ViewDataBinding.safeUnbox(adr);
                stopLowPriceVisible = ViewDataBinding.safeUnbox(stopLowPrice);
                stopHighPriceVisible = ViewDataBinding.safeUnbox(stopHighPrice);
                yearLowPriceVisible = ViewDataBinding.safeUnbox(yearLowPrice);
                yearHighPriceVisible = ViewDataBinding.safeUnbox(yearHighPrice);
                goldenCrossVisible = ViewDataBinding.safeUnbox(goldenCross);
            } else {
                goldenCrossVisible = false;
                deadCrossVisible = false;
                yearHighPriceVisible = false;
                adrVisible = false;
                stopLowPriceVisible = false;
                stopHighPriceVisible = false;
                yearLowPriceVisible = false;
            }
            // Slot 7, mask 24704: the change-rate string for changeText.
            if ((dirtyFlags & 24704) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getChangeRate().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(7, value);
                if (value != null) {
                    changeRateValue = (String) value.getValue();
                } else {
                    changeRateValue = null;
                }
            } else {
                changeRateValue = null;
            }
            // The listener is only built with a non-null stock; otherwise null is set below, which
            // clears the view's listener.
            if ((dirtyFlags & 24576) != 0 && stockValue != null) {
                clickListener = this.mHeaderClickListener;
                if (clickListener == null) {
                    clickListener = new StockDetailSmallHeaderBinding2.SmallHeaderClickListener();
                    this.mHeaderClickListener = clickListener;
                }
                // The shared listener is pointed at the current stock each time the stock or
                // full-rebind bit is set.
                clickListener.stock = stockValue;
            } else {
                clickListener = null;
            }
            // Slot 8, mask 24832: the string shown in priceText.
            if ((dirtyFlags & 24832) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getChangePrice().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(8, value);
                if (value != null) {
                    changePriceValue = (String) value.getValue();
                } else {
                    changePriceValue = null;
                }
            } else {
                changePriceValue = null;
            }
            // Slot 9, mask 25088, decides openText's visibility: true gives 0, false or null gives
            // 8.
            long delayOrRealVisibilityFlags = dirtyFlags & 25088;
            if (delayOrRealVisibilityFlags != 0) {
                LiveData data;
                if (stockValue != null) {
                    data = stockValue.getDelayOrRealVisibility().getValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (delayOrRealVisibilityFlags != 0) {
                    dirtyFlags |= visible ? 262144 : 131072;
                }
                if (visible) {
                    delayOrRealVisibility = 0;
                } else {
                    delayOrRealVisibility = 8;
                }
            } else {
                delayOrRealVisibility = 0;
            }
            // Slot 10, mask 25600: priceText's colour, 0 when missing.
            if ((dirtyFlags & 25600) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getChangePriceColor().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(10, value);
                changePriceColor = ViewDataBinding.safeUnbox(value != null ? (Integer) value.getValue() : null);
            } else {
                changePriceColor = 0;
            }
            // Slot 11, mask 26624; nameValue keeps its null start when the stock or the LiveData
            // is null.
            if ((dirtyFlags & 26624) != 0) {
                LiveData value;
                if (stockValue != null) {
                    value = (MutableLiveData) stockValue.getName().getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(11, value);
                if (value != null) {
                    nameValue = (String) value.getValue();
                }
            }
        } else {
            // Reached only when none of the 28671 bits are set; every setter below except the root
            // visibility then stays skipped, so these defaults are not applied.
            changePriceValue = null;
            changeRateValue = null;
            clickListener = null;
            priceValue = null;
            priceTimeValue = null;
            delayOrRealValue = null;
            nameValue = null;
            goldenCrossVisible = false;
            changePriceColor = 0;
            deadCrossVisible = false;
            stopHighPriceVisible = false;
            changeRateColor = 0;
            stateImageResId = 0;
            yearLowPriceVisible = false;
            yearHighPriceVisible = false;
            adrVisible = false;
            stopLowPriceVisible = false;
            appLinkVisibility = 0;
            delayOrRealVisibility = 0;
        }
        // Example: a change in slot 4 gives flags 16; 16 & 24592 is non-zero, so the image is set,
        // while every other mask below is zero and those views are left alone.
        if ((dirtyFlags & 24592) != 0) {
            this.logoView.setImageResource(stateImageResId);
        }
        if ((dirtyFlags & 20480) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 16384) != 0) {
            // The first badge flag is set to false only on a full rebind.
            this.mBadges.setFlagU(false);
        }
        // The seven badge visibilities go to the badges binding in a fixed order: adr, dead cross,
        // golden cross, stop high, stop low, year high, year low.
        if ((dirtyFlags & 24640) != 0) {
            this.mBadges.setFlagW(adrVisible);
            this.mBadges.setFlagX(deadCrossVisible);
            this.mBadges.setFlagY(goldenCrossVisible);
            this.mBadges.setFlagZ(stopHighPriceVisible);
            this.mBadges.setFlagA(stopLowPriceVisible);
            this.mBadges.setFlagB(yearHighPriceVisible);
            this.mBadges.setFlagC(yearLowPriceVisible);
        }
        if ((dirtyFlags & 24832) != 0) {
            // priceText shows slot 8's string and slot 10's colour, each under its own mask, so
            // either can change alone.
            TextViewBindingAdapter.setText(this.priceText, changePriceValue);
        }
        if ((dirtyFlags & 25600) != 0) {
            this.priceText.setTextColor(changePriceColor);
        }
        if ((dirtyFlags & 24704) != 0) {
            // changeText pairs slot 7's string with slot 2's colour.
            TextViewBindingAdapter.setText(this.changeText, changeRateValue);
        }
        if ((dirtyFlags & 24580) != 0) {
            this.changeText.setTextColor(changeRateColor);
        }
        if ((dirtyFlags & 24576) != 0) {
            // volumeText gets the stock click listener and slot 0's visibility.
            this.volumeText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 24577) != 0) {
            this.volumeText.setVisibility(appLinkVisibility);
        }
        // highText, lowText, openText and closeText take slots 3, 5, 1 and 11; openText's
        // visibility comes from slot 9.
        if ((dirtyFlags & 24584) != 0) {
            TextViewBindingAdapter.setText(this.highText, priceValue);
        }
        if ((dirtyFlags & 24608) != 0) {
            TextViewBindingAdapter.setText(this.lowText, priceTimeValue);
        }
        if ((dirtyFlags & 24578) != 0) {
            TextViewBindingAdapter.setText(this.openText, delayOrRealValue);
        }
        if ((dirtyFlags & 25088) != 0) {
            this.openText.setVisibility(delayOrRealVisibility);
        }
        if ((dirtyFlags & 26624) != 0) {
            TextViewBindingAdapter.setText(this.closeText, nameValue);
        }
        // The badges binding's d() is called on every pass, after its flags are set above.
        this.mBadges.d();
    }

    /**
     * Runs the current stock's app-link click callback.
     */
    public static class SmallHeaderClickListener implements View.OnClickListener {
        public SmallHeaderViewModel.Stock stock;

        @Override
        public void onClick(View view) {
            SmallHeaderViewModel.Stock stock = this.stock;
            // Throws NullPointerException if no stock was assigned, though executeBindings only
            // attaches the listener with a non-null stock.
            Objects.requireNonNull(stock);
            // The click-event getter yields a LiveData whose value is a LiveData holding a
            // Function0; a null function is skipped.
            Function0 function = (Function0) ((MutableLiveData) stock.getAppLinkClickEvent().getValue()).getValue();
            if (function != null) {
                function.invoke();
            }
        }
    }
}
