/*
 * Binds a small header made of a flag image, name, ask, bid, change price and its color, price
 * time, a badge row and the root's visibility. Two variables drive it: setViewModel stores fx and
 * setVisible stores isLoading, and each sets a dirty bit and requests a rebind. executeBindings
 * reads the LiveData values held by fx and registers each one with updateLiveDataRegistration, so
 * later emissions come back through onFieldChange as bits 0x1 to 0x100. It then writes only the
 * views whose masks match. The included badge binding is invalidated, flushed and given the
 * lifecycle owner together with this binding.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public class StockDetailSmallHeaderBinding4 extends SmallHeaderBinding2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(12);
        // Binding index 3, the badge container frame, receives one include, stored at index 8.
        INCLUDES.setIncludes(3, new String[]{"parts_of_stock_detail_header_badges"}, new int[]{8}, new int[]{2131493227});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // These three views have no binding tag, so mapBindings finds them by id and stores them
        // at indexes 9, 10 and 11; the superclass receives them as text views.
        SPARSE_VIEW_IDS.put(2131299140, 9);
        SPARSE_VIEW_IDS.put(2131299136, 10);
        SPARSE_VIEW_IDS.put(2131299139, 11);
    }

    /**
     * Bits 0x1 to 0x100 are the nine observed LiveData fields in onFieldChange order, 0x200 is
     * isLoading, 0x400 is fx and 0x800 is a full refresh. Bits 0x1000 to 0x8000 are set only
     * inside executeBindings to record branch choices.
     */
    public long dirtyFlags = -1;
    /**
     * Included badge-row binding; it is linked to this one in the constructor and flushed at the
     * end of every pass.
     */
    public final ToggleLabelsBinding badges;
    public final LinearLayout root;

    public StockDetailSmallHeaderBinding4(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEW_IDS));
    }

    private StockDetailSmallHeaderBinding4(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Nine local fields are declared for the LiveData registrations. Views reached through
        // binding tags have their tags cleared below, while those at 9 to 11 were found by id.
        super(bindingComponent, root, 9, (ImageView) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2]);
        this.flagImage.setTag(null);
        this.badgeContainer.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.badges = (ToggleLabelsBinding) bindings[8];
        // Linking forwards the badge binding's rebind requests to this binding.
        if (this.badges != null) {
            this.badges.mContainingBinding = this;
        }
        this.askText.setTag(null);
        this.bidText.setTag(null);
        this.changePriceText.setTag(null);
        this.priceTimeText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-refresh bit. Every mask in executeBindings includes it, so
            // the next pass re-reads every value and rewrites every view.
            dirtyFlags = 2048;
        }
        badges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending when any of its own bits is set or when the badge binding has
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (badges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(g.s.n_2 lifecycleOwner) {
        // The owner is passed on so the badge binding's LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        badges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 flag
        // image resource, 1 flag visibility, 2 ask, 3 price time, 4 bid, 5 badge visibilities, 6
        // change price, 7 change price color, 8 name. Each id sets bit 1 shifted left by that id.
        switch (localFieldId) {
            case 0 :
                return onChangeFxFlagImageResId((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFxFlagImageVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFxAsk((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFxPriceTime((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeFxBid((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeFxBadgeVisibilities((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeFxChangePrice((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFxChangePriceColor((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeFxName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFxFlagImageResId(MutableLiveData FxFlagImageResId, int fieldId) {
        // Only field id 0 marks the value dirty. This handler and the eight below differ only in
        // the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxFlagImageVisibility(MutableLiveData FxFlagImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxAsk(MutableLiveData FxAsk, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxPriceTime(MutableLiveData FxPriceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxBid(MutableLiveData FxBid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxBadgeVisibilities(MutableLiveData FxBadgeVisibilities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxChangePrice(MutableLiveData FxChangePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxChangePriceColor(MutableLiveData FxChangePriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFxName(MutableLiveData FxName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one fx and one
        // isLoading value.
        boolean isLoading = this.isLoading;
        SmallHeaderViewModel.Fx fx = this.fx;
        int isLoadingViewVISIBLEViewGONE = 0;
        // 0xa00 is isLoading (0x200) or a full refresh (0x800). A new fx alone leaves the root's
        // visibility as it was.
        if ((dirtyFlags & 0xa00L) != 0) {
            // records which visibility branch was taken
            dirtyFlags |= isLoading ? 0x2000L : 0x1000L;
            isLoadingViewVISIBLEViewGONE = isLoading ? View.VISIBLE : View.GONE;
        }
        String fxNameGetValue = null;
        String fxChangePriceGetValue = null;
        String fxPriceTimeGetValue = null;
        SpannableStringBuilder fxAskGetValue = null;
        SpannableStringBuilder fxBidGetValue = null;
        // Each local is written to its view only when the same mask that computed it also matches
        // in the write phase below.
        int fxFlagImageResIdGetValueDInt = 0;
        int fxFlagImageVisibilityViewVISIBLEViewGONE = 0;
        int fxChangePriceColorGetValueD = 0;
        boolean fxBadgeVisibilitiesFirstBadge = false;
        boolean fxBadgeVisibilitiesSecondBadge = false;
        boolean fxBadgeVisibilitiesThirdBadge = false;
        boolean fxBadgeVisibilitiesFourthBadge = false;
        boolean fxBadgeVisibilitiesFifthBadge = false;
        boolean fxBadgeVisibilitiesSixthBadge = false;
        boolean fxBadgeVisibilitiesSeventhBadge = false;

        // 0xdff covers every bit up to 0x800 except 0x200, so a pass triggered only by setVisible
        // skips every LiveData read.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each mask is the field's own bit plus 0x400 and 0x800. For example, a new fx (0x400)
            // matches all nine masks, while an emission from the ask LiveData (0x4) matches only
            // 0xc04.
            if ((dirtyFlags & 0xc01L) != 0) {
                // When fx is null the inner LiveData is null. Passing null to the registration
                // removes the observer on field 0, and safeUnbox turns the missing Integer into
                // resource id 0.
                LiveData fxFlagImageResIdGetValue = (fx != null) ? (MutableLiveData) fx.getFlagImageResId().getValue() : null;
                // Registering on every read moves the observer to whichever LiveData fx currently
                // holds, so a replaced inner LiveData stops reporting to field 0.
                updateLiveDataRegistration(0, fxFlagImageResIdGetValue);
                fxFlagImageResIdGetValueDInt = ViewDataBinding.safeUnbox(fxFlagImageResIdGetValue != null ? (Integer) fxFlagImageResIdGetValue.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData fxFlagImageVisibilityGetValue = (fx != null) ? (MutableLiveData) fx.getFlagImageVisibility().getValue() : null;
                updateLiveDataRegistration(1, fxFlagImageVisibilityGetValue);
                // A null Boolean unboxes to false, so a missing visibility value hides the flag
                // image with GONE.
                boolean fxFlagImageVisibilityGetValueDBoolean = ViewDataBinding.safeUnbox(fxFlagImageVisibilityGetValue != null ? (Boolean) fxFlagImageVisibilityGetValue.getValue() : null);
                dirtyFlags |= fxFlagImageVisibilityGetValueDBoolean ? 0x8000L : 0x4000L;
                fxFlagImageVisibilityViewVISIBLEViewGONE = fxFlagImageVisibilityGetValueDBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData fxAskGetValue1 = (fx != null) ? (MutableLiveData) fx.getAsk().getValue() : null;
                updateLiveDataRegistration(2, fxAskGetValue1);
                // A missing ask value stays null and is passed to the text adapter as it is.
                fxAskGetValue = fxAskGetValue1 != null ? (SpannableStringBuilder) fxAskGetValue1.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData fxPriceTimeGetValue1 = (fx != null) ? (MutableLiveData) fx.getPriceTime().getValue() : null;
                updateLiveDataRegistration(3, fxPriceTimeGetValue1);
                fxPriceTimeGetValue = fxPriceTimeGetValue1 != null ? (String) fxPriceTimeGetValue1.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData fxBidGetValue1 = (fx != null) ? (MutableLiveData) fx.getBid().getValue() : null;
                updateLiveDataRegistration(4, fxBidGetValue1);
                fxBidGetValue = fxBidGetValue1 != null ? (SpannableStringBuilder) fxBidGetValue1.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData fxBadgeVisibilitiesGetValue = (fx != null) ? (MutableLiveData) fx.getBadgeVisibilities().getValue() : null;
                updateLiveDataRegistration(5, fxBadgeVisibilitiesGetValue);
                StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities fxBadgeVisibilitiesGetValueD = fxBadgeVisibilitiesGetValue != null ? (StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities) fxBadgeVisibilitiesGetValue.getValue() : null;
                // When the badge object is null, all seven locals stay false, so every badge flag
                // is switched off.
                if (fxBadgeVisibilitiesGetValueD != null) {
                    fxBadgeVisibilitiesThirdBadge = fxBadgeVisibilitiesGetValueD.getDeadCross();
                    fxBadgeVisibilitiesFirstBadge = fxBadgeVisibilitiesGetValueD.getAdr();
                    fxBadgeVisibilitiesFifthBadge = fxBadgeVisibilitiesGetValueD.getStopLowPrice();
                    fxBadgeVisibilitiesFourthBadge = fxBadgeVisibilitiesGetValueD.getStopHighPrice();
                    fxBadgeVisibilitiesSeventhBadge = fxBadgeVisibilitiesGetValueD.getYearLowPrice();
                    fxBadgeVisibilitiesSixthBadge = fxBadgeVisibilitiesGetValueD.getYearHighPrice();
                    fxBadgeVisibilitiesSecondBadge = fxBadgeVisibilitiesGetValueD.getGoldenCross();
                }
                fxBadgeVisibilitiesThirdBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesThirdBadge);
                fxBadgeVisibilitiesFirstBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesFirstBadge);
                fxBadgeVisibilitiesFifthBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesFifthBadge);
                fxBadgeVisibilitiesFourthBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesFourthBadge);
                fxBadgeVisibilitiesSeventhBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesSeventhBadge);
                fxBadgeVisibilitiesSixthBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesSixthBadge);
                fxBadgeVisibilitiesSecondBadge = ViewDataBinding.safeUnbox(fxBadgeVisibilitiesSecondBadge);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData fxChangePriceGetValue1 = (fx != null) ? (MutableLiveData) fx.getChangePrice().getValue() : null;
                updateLiveDataRegistration(6, fxChangePriceGetValue1);
                fxChangePriceGetValue = fxChangePriceGetValue1 != null ? (String) fxChangePriceGetValue1.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData fxChangePriceColorGetValue = (fx != null) ? (MutableLiveData) fx.getChangePriceColor().getValue() : null;
                updateLiveDataRegistration(7, fxChangePriceColorGetValue);
                fxChangePriceColorGetValueD = ViewDataBinding.safeUnbox(fxChangePriceColorGetValue != null ? (Integer) fxChangePriceColorGetValue.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData fxNameGetValue1 = (fx != null) ? (MutableLiveData) fx.getName().getValue() : null;
                updateLiveDataRegistration(8, fxNameGetValue1);
                // The name is read only when its LiveData exists; otherwise nameText receives
                // null.
                if (fxNameGetValue1 != null) {
                    fxNameGetValue = (String) fxNameGetValue1.getValue();
                }
            }
        }

        // The write phase repeats the read masks, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.flagImage.setVisibility(fxFlagImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.flagImage.setImageResource(fxFlagImageResIdGetValueDInt);
        }
        // Example: setVisible(true) sets only 0x200, which matches here and no other mask, so the
        // root becomes VISIBLE and nothing else changes; false gives GONE.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.root.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Only a full refresh writes setFlagU, and it always writes false.
        if ((dirtyFlags & 0x800L) != 0) {
            this.badges.setFlagU(false);
        }
        // Badge data maps onto the included binding as follows: W from getAdr, X from
        // getDeadCross, Y from getGoldenCross, Z from getStopHighPrice, A from getStopLowPrice, B
        // from getYearHighPrice and C from getYearLowPrice.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.badges.setFlagW(fxBadgeVisibilitiesFirstBadge);
            this.badges.setFlagX(fxBadgeVisibilitiesThirdBadge);
            this.badges.setFlagY(fxBadgeVisibilitiesSecondBadge);
            this.badges.setFlagZ(fxBadgeVisibilitiesFourthBadge);
            this.badges.setFlagA(fxBadgeVisibilitiesFifthBadge);
            this.badges.setFlagB(fxBadgeVisibilitiesSixthBadge);
            this.badges.setFlagC(fxBadgeVisibilitiesSeventhBadge);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.askText, fxAskGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.bidText, fxBidGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.changePriceText, fxChangePriceGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The color is the int held by the LiveData, or 0 when the value is missing.
            this.changePriceText.setTextColor(fxChangePriceColorGetValueD);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.priceTimeText, fxPriceTimeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, fxNameGetValue);
        }
        // The badge binding is flushed on every pass, so its own pending changes are applied even
        // when no bit here matched.
        ViewDataBinding.executeBindingsOn(this.badges);
    }

    @Override
    public void setViewModel(SmallHeaderViewModel.Fx fx) {
        // fx is assigned before the bit is set, so the scheduled pass sees the new object. Bit
        // 0x400 then re-reads and re-registers all nine LiveData values against it.
        this.fx = fx;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean IsLoading) {
        // Bit 0x200 only drives the root's visibility in executeBindings; the pass it schedules
        // reads no LiveData.
        this.isLoading = IsLoading;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
