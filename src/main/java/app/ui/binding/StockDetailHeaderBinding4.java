/*
 * Binds a stock header layout to a HeaderViewModel.Fx and an expanded flag, and forwards badge
 * booleans to an included ToggleLabelsBinding. Nine LiveData values from the view model are
 * observed in slots 0–8; when one changes, onFieldChange sets its bit in mDirtyFlags, while
 * setViewModel sets 0x400 and setVisible sets 0x200. executeBindings takes and clears those bits
 * under the lock, re-reads only values whose mask overlaps them, and writes only the matching
 * views. invalidateAll sets 0x800, which every mask contains, so the next pass refreshes
 * everything, and it also invalidates the included binding.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class StockDetailHeaderBinding4 extends StockHeaderBinding2 {

    /**
     * Tells mapBindings that the view in slot 3 hosts one included layout, whose binding goes in
     * slot 8. The size 12 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 9–11. Slot 8 comes from sIncludes instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Binding of the included badges layout. The constructor points its mContainingBinding back
     * here, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
     * through to it.
     */
    public final ToggleLabelsBinding includedBadges;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, new String[] {"parts_of_stock_detail_header_badges"}, new int[] {8}, new int[] {2131493227});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298952, 9);
        sViewsWithIds.put(2131298948, 10);
        sViewsWithIds.put(2131298951, 11);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x800, whose bit is
     * in every mask executeBindings tests, so the first pass still refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public StockDetailHeaderBinding4(g.m.e_2 bindingComponent, View root) {
        // Twelve slots: 0 is the root, 8 is the included binding, and 1–7 and 9–11 are views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StockDetailHeaderBinding4(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields. It matches the LiveData slots 0–8 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views this class writes to after mapping. The three views in
        // slots 9–11 are not touched here.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBadges = (ToggleLabelsBinding) bindings[8];
        // The included binding is wired back to this one only if mapBindings produced it.
        if (this.includedBadges != null) {
            this.includedBadges.mContainingBinding = this;
        }
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it touches includedBadges and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x800 alone is enough
                // because it is in every mask of executeBindings; for example, 0x800 & 0xc04 is
                // nonzero, so the ask text is re-read.
                mDirtyFlags = 0x800L;
        }
        // Propagates the full refresh so the badges layout is rebound together with this one.
        includedBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts as pending here even when this binding's own flags are
        // 0.
        if (includedBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // fieldId 0 means the whole observed object changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n sets bit 1<<n. For example, a change in the name LiveData arrives as slot 8 and sets
        // 0x100. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagImageResId((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFlagImageVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAsk((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPriceTime((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelBid((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelBadgeVisibilities((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelChangePrice((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelChangePriceColor((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs one bit and never clears any, so several changes before the next pass merge
     * into one. Returning true reports that a rebind is needed, and any fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeViewModelFlagImageResId(MutableLiveData ViewModelFlagImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagImageVisibility(MutableLiveData ViewModelFlagImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0xc04 mask, so an ask change rewrites priceText and nothing
     * else.
     */
    private boolean onChangeViewModelAsk(MutableLiveData ViewModelAsk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTime(MutableLiveData ViewModelPriceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBid(MutableLiveData ViewModelBid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisibilities(MutableLiveData ViewModelBadgeVisibilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePrice(MutableLiveData ViewModelChangePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePriceColor(MutableLiveData ViewModelChangePriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested only by the 0xd00 mask, so a name change updates statusText alone.
     */
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding's LiveData is observed under the same lifecycle
     * as this one's.
     */
    @Override
    public void setLifecycleOwner(g.s.n_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBadges.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the new view model, then sets 0x400. Every view-model mask from 0xc01 to 0xd00
     * contains 0x400, so the next pass re-reads all nine LiveData and re-registers observers on
     * the new objects.
     */
    @Override
    public void setViewModel(HeaderViewModel.Fx ViewModel) {
        this.mFx = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings. Nothing is redrawn until that pass runs.
        super.requestRebind();
    }
    /**
     * Stores the expanded flag and sets 0x200, which only the 0xa00 mask contains. The next pass
     * therefore changes rootLayout visibility and nothing else.
     */
    @Override
    public void setVisible(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, then computes values and writes views outside
     * it. A change arriving mid-pass sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass uses one view model and one expanded value
        // even if a setter runs meanwhile.
        boolean expanded = mExpanded;
        HeaderViewModel.Fx viewModel = mFx;
        // These are defaults for skipped groups. Each value is written under the same mask that
        // computed it, so a default is never written for a skipped group.
        int viewVISIBLEViewGONE = 0;
        int viewModelFlagImageResIdGetValue = 0;
        int flagImageVisibilityViewVISIBLEViewGONE = 0;
        SpannableStringBuilder viewModelAskGetValue = null;
        String viewModelPriceTimeGetValue = null;
        SpannableStringBuilder viewModelBidGetValue = null;
        boolean viewModelBadgeVisibilitiesGetValueAdrVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueDeadCrossVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueGoldenCrossVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueStopHighPriceVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueStopLowPriceVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueYearHighPriceVisibility = false;
        boolean viewModelBadgeVisibilitiesGetValueYearLowPriceVisibility = false;
        String viewModelChangePriceGetValue = null;
        int viewModelChangePriceColorGetValue = 0;
        String viewModelNameGetValue = null;

        // Example: after setVisible(false) only 0x200 is set; 0x200 & 0xa00 is nonzero, so
        // expanded becomes View.GONE here.
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0xa00L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read expanded ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((expanded) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xdff is the union of every view-model mask below. It leaves out 0x200, so a pass caused
        // only by setVisible skips all LiveData reads.
        if ((dirtyFlags & 0xdffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> viewModelFlagImageResId = null;
                if (viewModel != null) {
                    // read viewModel.flagImageResId
                    viewModelFlagImageResId = (LiveData) viewModel.getFlagImageResId();
                }
                // With no view model, null is registered in slot 0, which drops any earlier
                // observer so an old view model stops driving the icon. safeUnbox then turns a
                // null value into resource id 0.
                updateLiveDataRegistration(0, viewModelFlagImageResId);
                // read ViewDataBinding.safeUnbox(viewModel.getFlagImageResId())
                viewModelFlagImageResIdGetValue = ViewDataBinding.safeUnbox(viewModelFlagImageResId != null ? viewModelFlagImageResId.getValue() : null);
            }
            // true gives View.VISIBLE; false or a missing value gives View.GONE, since safeUnbox
            // turns null into false.
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelFlagImageVisibility = null;
                if (viewModel != null) {
                    // read viewModel.flagImageVisibility
                    viewModelFlagImageVisibility = (LiveData) viewModel.getFlagImageVisibility();
                }
                updateLiveDataRegistration(1, viewModelFlagImageVisibility);
                // read ViewDataBinding.safeUnbox(viewModel.getFlagImageVisibility())
                boolean viewModelFlagImageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFlagImageVisibility != null ? viewModelFlagImageVisibility.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelFlagImageVisibilityGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.getFlagImageVisibility() ? View.VISIBLE : View.GONE
                flagImageVisibilityViewVISIBLEViewGONE = ((viewModelFlagImageVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Unlike the unboxed values, ask may stay null and is passed to setText as null.
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<SpannableStringBuilder> viewModelAsk = null;
                if (viewModel != null) {
                    // read viewModel.ask
                    viewModelAsk = (LiveData) viewModel.getAsk();
                }
                updateLiveDataRegistration(2, viewModelAsk);
                if (viewModelAsk != null) {
                    // read viewModel.getAsk()
                    viewModelAskGetValue = viewModelAsk.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewModelPriceTime = null;
                if (viewModel != null) {
                    // read viewModel.priceTime
                    viewModelPriceTime = (LiveData) viewModel.getPriceTime();
                }
                updateLiveDataRegistration(3, viewModelPriceTime);
                if (viewModelPriceTime != null) {
                    // read viewModel.getPriceTime()
                    viewModelPriceTimeGetValue = viewModelPriceTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<SpannableStringBuilder> viewModelBid = null;
                if (viewModel != null) {
                    // read viewModel.bid
                    viewModelBid = (LiveData) viewModel.getBid();
                }
                updateLiveDataRegistration(4, viewModelBid);
                if (viewModelBid != null) {
                    // read viewModel.getBid()
                    viewModelBidGetValue = viewModelBid.getValue();
                }
            }
            // A null BadgeVisibilities, or no view model, leaves all seven booleans false, so
            // every badge setter receives false.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<StockDetailHeaderContract.Presenter.HeaderViewData.BadgeVisibilities> viewModelBadgeVisibilities = null;
                StockDetailHeaderContract.Presenter.HeaderViewData.BadgeVisibilities viewModelBadgeVisibilitiesGetValue = null;
                if (viewModel != null) {
                    // read viewModel.badgeVisibilities
                    viewModelBadgeVisibilities = (LiveData) viewModel.getBadgeVisibilities();
                }
                updateLiveDataRegistration(5, viewModelBadgeVisibilities);
                if (viewModelBadgeVisibilities != null) {
                    // read viewModel.getBadgeVisibilities()
                    viewModelBadgeVisibilitiesGetValue = viewModelBadgeVisibilities.getValue();
                }
                if (viewModelBadgeVisibilitiesGetValue != null) {
                    // read viewModel.getBadgeVisibilities().deadCrossVisibility
                    viewModelBadgeVisibilitiesGetValueDeadCrossVisibility = viewModelBadgeVisibilitiesGetValue.getDeadCross();
                    // read viewModel.getBadgeVisibilities().adrVisibility
                    viewModelBadgeVisibilitiesGetValueAdrVisibility = viewModelBadgeVisibilitiesGetValue.getAdr();
                    // read viewModel.getBadgeVisibilities().stopLowPriceVisibility
                    viewModelBadgeVisibilitiesGetValueStopLowPriceVisibility = viewModelBadgeVisibilitiesGetValue.getStopLowPrice();
                    // read viewModel.getBadgeVisibilities().stopHighPriceVisibility
                    viewModelBadgeVisibilitiesGetValueStopHighPriceVisibility = viewModelBadgeVisibilitiesGetValue.getStopHighPrice();
                    // read viewModel.getBadgeVisibilities().yearLowPriceVisibility
                    viewModelBadgeVisibilitiesGetValueYearLowPriceVisibility = viewModelBadgeVisibilitiesGetValue.getYearLowPrice();
                    // read viewModel.getBadgeVisibilities().yearHighPriceVisibility
                    viewModelBadgeVisibilitiesGetValueYearHighPriceVisibility = viewModelBadgeVisibilitiesGetValue.getYearHighPrice();
                    // read viewModel.getBadgeVisibilities().goldenCrossVisibility
                    viewModelBadgeVisibilitiesGetValueGoldenCrossVisibility = viewModelBadgeVisibilitiesGetValue.getGoldenCross();
                }
                viewModelBadgeVisibilitiesGetValueDeadCrossVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueDeadCrossVisibility);
                viewModelBadgeVisibilitiesGetValueAdrVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueAdrVisibility);
                viewModelBadgeVisibilitiesGetValueStopLowPriceVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueStopLowPriceVisibility);
                viewModelBadgeVisibilitiesGetValueStopHighPriceVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueStopHighPriceVisibility);
                viewModelBadgeVisibilitiesGetValueYearLowPriceVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueYearLowPriceVisibility);
                viewModelBadgeVisibilitiesGetValueYearHighPriceVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueYearHighPriceVisibility);
                viewModelBadgeVisibilitiesGetValueGoldenCrossVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilitiesGetValueGoldenCrossVisibility);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelChangePrice = null;
                if (viewModel != null) {
                    // read viewModel.changePrice
                    viewModelChangePrice = (LiveData) viewModel.getChangePrice();
                }
                updateLiveDataRegistration(6, viewModelChangePrice);
                if (viewModelChangePrice != null) {
                    // read viewModel.getChangePrice()
                    viewModelChangePriceGetValue = viewModelChangePrice.getValue();
                }
            }
            // A null color becomes 0 after unboxing and is still passed to setTextColor.
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Integer> viewModelChangePriceColor = null;
                if (viewModel != null) {
                    // read viewModel.changePriceColor
                    viewModelChangePriceColor = (LiveData) viewModel.getChangePriceColor();
                }
                updateLiveDataRegistration(7, viewModelChangePriceColor);
                // read ViewDataBinding.safeUnbox(viewModel.getChangePriceColor())
                viewModelChangePriceColorGetValue = ViewDataBinding.safeUnbox(viewModelChangePriceColor != null ? viewModelChangePriceColor.getValue() : null);
            }
            // 0xd00 tests bit 0x100 (name) together with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = (LiveData) viewModel.getName();
                }
                updateLiveDataRegistration(8, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.getName()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Visibility and image resource come from separate slots, so a change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0xc02L) != 0) {
                this.icon.setVisibility(flagImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                this.icon.setImageResource(viewModelFlagImageResIdGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                this.rootLayout.setVisibility(viewVISIBLEViewGONE);
        }
        // setFlagU(false) is sent only on a full refresh (0x800), not on a view-model change.
        if ((dirtyFlags & 0x800L) != 0) {
                this.includedBadges.setFlagU(false);
        }
        // Setter order: adr → setFlagW, deadCross → setFlagX, goldenCross → setFlagY, stopHigh →
        // setFlagZ, stopLow → setFlagA, yearHigh → setFlagB, yearLow → setFlagC.
        if ((dirtyFlags & 0xc20L) != 0) {
                this.includedBadges.setFlagW(viewModelBadgeVisibilitiesGetValueAdrVisibility);
                this.includedBadges.setFlagX(viewModelBadgeVisibilitiesGetValueDeadCrossVisibility);
                this.includedBadges.setFlagY(viewModelBadgeVisibilitiesGetValueGoldenCrossVisibility);
                this.includedBadges.setFlagZ(viewModelBadgeVisibilitiesGetValueStopHighPriceVisibility);
                this.includedBadges.setFlagA(viewModelBadgeVisibilitiesGetValueStopLowPriceVisibility);
                this.includedBadges.setFlagB(viewModelBadgeVisibilitiesGetValueYearHighPriceVisibility);
                this.includedBadges.setFlagC(viewModelBadgeVisibilitiesGetValueYearLowPriceVisibility);
        }
        // Text targets: ask → priceText, bid → changeText, changePrice and its color → volumeText,
        // priceTime → timeText, name → statusText.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelAskGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.changeText, viewModelBidGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.volumeText, viewModelChangePriceGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.volumeText.setTextColor(viewModelChangePriceColorGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelPriceTimeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelNameGetValue);
        }
        // Runs at the end of every pass, after the badge setters above, whatever bits were set.
        includedBadges.d();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flagImageResId
        flag 1 (0x2L): viewModel.flagImageVisibility
        flag 2 (0x4L): viewModel.ask
        flag 3 (0x8L): viewModel.priceTime
        flag 4 (0x10L): viewModel.bid
        flag 5 (0x20L): viewModel.badgeVisibilities
        flag 6 (0x40L): viewModel.changePrice
        flag 7 (0x80L): viewModel.changePriceColor
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): expanded
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): all bindings (set by invalidateAll)
        flag 12 (0x1000L): expanded is false
        flag 13 (0x2000L): expanded is true
        flag 14 (0x4000L): viewModel.getFlagImageVisibility() is false
        flag 15 (0x8000L): viewModel.getFlagImageVisibility() is true
    flag mapping end*/
}
