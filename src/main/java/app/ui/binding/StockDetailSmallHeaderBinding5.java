/*
 * Binds the small stock-detail header to a SmallHeaderViewModel.Us. It reads eleven LiveData
 * values from the view model and writes them to this header's views and to two included bindings,
 * one for badges and one for price. c() copies and clears the dirty bits, then for each value
 * checks a mask made of that value's own bit plus the view-model and full-pass bits. It re-reads
 * only those values and writes each result under the same mask. f(), h(), r() and c() also reach
 * both included bindings, so the three are checked, reset and updated together.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class StockDetailSmallHeaderBinding5 extends SmallHeaderBinding3 {
    public static final ViewDataBinding.f_2 includes;
    public static final SparseIntArray viewIds;
    /**
     * Created on the first pass that has a view model and reused after that; each such pass points
     * it at the current view model.
     */
    public HeaderClickHandler clickListener;
    /**
     * Bits 1 to 1024 mark LiveData indices 0 to 10, 2048 the expanded flag, 4096 the view model
     * and 8192 a full pass. The field is read and written under synchronized (this).
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    /**
     * Receives seven badge flags whenever bit 32 or 0x3000 is pending, plus setFlagU(true) on a
     * full pass.
     */
    public final ToggleLabelsBinding badgesBinding;
    public final ConstraintLayout priceRoot;
    /**
     * Receives price, change price, change rate, their two colours and the state image id.
     */
    public final StockSmallHeaderPriceBinding priceBinding;

    /** Runs the view model's click action, if one is set. */
    public static class HeaderClickHandler implements View.OnClickListener {
        /**
         * Set by c() on each pass where bits 0x3000 are pending and a view model exists.
         */
        public SmallHeaderViewModel.Us viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            SmallHeaderViewModel.Us viewModel = this.viewModel;
            // A click before any view model has been assigned fails here with a
            // NullPointerException.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(v, "view");
            // The action is the value inside the LiveData that the view model's app-link click
            // event holds. A null action is skipped, so clicks do nothing until one is set.
            Function0 action = (Function0) ((MutableLiveData) viewModel.getAppLinkClickEvent().getValue()).getValue();
            if (action != null) {
                action.invoke();
            }
        }
    }

    static {
        ViewDataBinding.f_2 includes2 = new ViewDataBinding.f_2(10);
        includes = includes2;
        // The two includes sit in container slots 4 and 5 and are listed with slots 7 and 8, where
        // the constructor reads the badge and price bindings. Slot 9 comes from the single view
        // id, and the array has 10 slots.
        includes2.a(4, new String[]{"parts_of_stock_detail_header_badges"}, new int[]{7}, new int[]{2131493227});
        includes2.a(5, new String[]{"parts_of_stock_detail_small_header_price_normal"}, new int[]{8}, new int[]{2131493237});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297184, 9);
    }

    public StockDetailSmallHeaderBinding5(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 10, includes, viewIds));
    }

    private StockDetailSmallHeaderBinding5(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // The 11 here equals the number of LiveData indices, 0 to 10, that l() routes. Slots 9, 4,
        // 2, 3, 1 and 6 fill the superclass's view fields in that order.
        super(bindingComponent, root, 11, (ImageView) bindings[9], (FrameLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6]);
        // The -1 is replaced at the end of the constructor by h(), which sets only the full-pass
        // bit 8192.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        ToggleLabelsBinding toggleLabelsBinding = (ToggleLabelsBinding) bindings[7];
        this.badgesBinding = toggleLabelsBinding;
        if (toggleLabelsBinding != null) {
            toggleLabelsBinding.D = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        this.priceRoot = constraintLayout;
        constraintLayout.setTag(null);
        StockSmallHeaderPriceBinding stockSmallHeaderPriceBinding = (StockSmallHeaderPriceBinding) bindings[8];
        this.priceBinding = stockSmallHeaderPriceBinding;
        if (stockSmallHeaderPriceBinding != null) {
            stockSmallHeaderPriceBinding.D = this;
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.changeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // h() calls into badgesBinding and priceBinding, so both fields must already be assigned,
        // as they are above.
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock; changes that arrive while views are
            // being written set new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both inputs are read once, after the flags, so every branch below uses the same view
        // model and expanded value.
        boolean expanded = this.expanded;
        SmallHeaderViewModel.Us viewModel = this.mViewModel;
        // 0x2800 is bit 2048 from setVisible() or bit 8192 from a full pass.
        long expandedDirtyFlags = 0x2800L & dirtyFlags;
        int primaryColor = 0;
        int contentVisibility;
        if (expandedDirtyFlags != 0L) {
            if (expandedDirtyFlags != 0L) {
                dirtyFlags |= expanded ? 32768L : 16384L;
            }
            // A collapsed header hides the content with GONE (8), and an expanded one shows it
            // with VISIBLE (0). When neither bit is set, the default 0 is never written, because
            // the write below uses the same mask.
            if (!expanded) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        int changeColor;
        boolean secondBadgeVisible;
        String displayValue;
        String priceValue;
        int delayOrRealVisibility;
        String changeValue;
        String delayOrRealValue;
        int delayOrRealResource;
        boolean firstBadgeVisible;
        boolean seventhBadgeVisible;
        HeaderClickHandler clickHandler;
        String titleValue;
        boolean thirdBadgeVisible;
        boolean sixthBadgeVisible;
        boolean fifthBadgeVisible;
        boolean fourthBadgeVisible;
        String priceDateValue;
        // 0x37ff covers bits 1 to 1024, the view-model bit 4096 and the full-pass bit 8192, but
        // not 2048. So a setVisible() call on its own skips every view-model read: 2048 & 0x37ff =
        // 0, every value takes its default, and only the content visibility is written.
        if ((0x37ffL & dirtyFlags) != 0L) {
            // Each value is re-read when its own LiveData changes, when a new view model is set,
            // or on a full pass. For example, flags of 1 give 1 & 0x3001 = 1, so only this value
            // is re-read, while 4096 re-reads all eleven.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData liveData;
                // A null view model gives a null LiveData, which still goes to t() and leaves the
                // value null; that null is then written to subtitleView.
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getDelayOrReal().getValue();
                } else {
                    liveData = null;
                }
                // Index 0 passed to t() is the localFieldId that l() routes to
                // onChangeViewModelDelayOrRealValue(), which sets bit 1. Every LiveData below
                // pairs its t() index with its bit in the same way (index n, bit 1 << n).
                t(0, liveData);
                if (liveData != null) {
                    delayOrRealValue = (String) liveData.getValue();
                } else {
                    delayOrRealValue = null;
                }
            } else {
                delayOrRealValue = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getChangeRateColor().getValue();
                } else {
                    liveData = null;
                }
                t(1, liveData);
                // This colour is the change-rate colour; it keeps its initial 0 when neither bit 2
                // nor 0x3000 is pending.
                primaryColor = ViewDataBinding.p(liveData != null ? (Integer) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getPrice().getValue();
                } else {
                    liveData = null;
                }
                t(2, liveData);
                if (liveData != null) {
                    priceDateValue = (String) liveData.getValue();
                } else {
                    priceDateValue = null;
                }
            } else {
                priceDateValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getStateImageResId().getValue();
                } else {
                    liveData = null;
                }
                t(3, liveData);
                // Without bits 0x3008 the state image id stays 0 and is not written to
                // priceBinding.
                delayOrRealResource = ViewDataBinding.p(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                delayOrRealResource = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getPriceTime().getValue();
                } else {
                    liveData = null;
                }
                t(4, liveData);
                // titleView shows the price time followed by a fixed string resource, joined here
                // rather than in the layout.
                titleValue = new StringBuilder().append(liveData != null ? (String) liveData.getValue() : null)
                        .append(this.titleView.getResources().getString(2131756080)).toString();
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getBadgeVisibilities().getValue();
                } else {
                    liveData = null;
                }
                t(5, liveData);
                // A missing BadgeVisibilities object sends false for all seven badges into q().
                StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities visibilities;
                if (liveData != null) {
                    visibilities = (StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities) liveData.getValue();
                } else {
                    visibilities = null;
                }
                boolean fifthBadge;
                boolean secondBadge;
                boolean firstBadge;
                boolean sixthBadge;
                boolean thirdBadge;
                boolean seventhBadge;
                boolean fourthBadge;
                // The ordinal names follow the setters below. ADR goes to setFlagW, golden cross
                // to setFlagY, dead cross to setFlagX, stop-high to setFlagZ, stop-low to
                // setFlagA, year-high to setFlagB and year-low to setFlagC.
                if (visibilities != null) {
                    thirdBadge = visibilities.getDeadCross();
                    firstBadge = visibilities.getAdr();
                    fifthBadge = visibilities.getStopLowPrice();
                    fourthBadge = visibilities.getStopHighPrice();
                    seventhBadge = visibilities.getYearLowPrice();
                    sixthBadge = visibilities.getYearHighPrice();
                    secondBadge = visibilities.getGoldenCross();
                } else {
                    fifthBadge = false;
                    secondBadge = false;
                    fourthBadge = false;
                    seventhBadge = false;
                    firstBadge = false;
                    sixthBadge = false;
                    thirdBadge = false;
                }
                thirdBadgeVisible = ViewDataBinding.q(thirdBadge);
                firstBadgeVisible = ViewDataBinding.q(firstBadge);
                fifthBadgeVisible = ViewDataBinding.q(fifthBadge);
                fourthBadgeVisible = ViewDataBinding.q(fourthBadge);
                seventhBadgeVisible = ViewDataBinding.q(seventhBadge);
                sixthBadgeVisible = ViewDataBinding.q(sixthBadge);
                secondBadgeVisible = ViewDataBinding.q(secondBadge);
            } else {
                firstBadgeVisible = false;
                sixthBadgeVisible = false;
                fifthBadgeVisible = false;
                secondBadgeVisible = false;
                thirdBadgeVisible = false;
                fourthBadgeVisible = false;
                seventhBadgeVisible = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getChangeRate().getValue();
                } else {
                    liveData = null;
                }
                t(6, liveData);
                if (liveData != null) {
                    changeValue = (String) liveData.getValue();
                } else {
                    changeValue = null;
                }
            } else {
                changeValue = null;
            }
            // The click handler needs a view model. Without one it stays null, and the 0x3000
            // write below clears changeView's click listener.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                clickHandler = this.clickListener;
                if (clickHandler == null) {
                    clickHandler = new HeaderClickHandler();
                    this.clickListener = clickHandler;
                }
                clickHandler.viewModel = mViewModel;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getChangePrice().getValue();
                } else {
                    liveData = null;
                }
                t(7, liveData);
                if (liveData != null) {
                    priceValue = (String) liveData.getValue();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            // The visibility starts at GONE (8) and becomes VISIBLE (0) only when q() returns true
            // for the LiveData's Boolean. With bits 0x3100 clear it stays 0 and is not written.
            long delayOrRealVisibleDirtyFlags = dirtyFlags & 0x3100L;
            if (delayOrRealVisibleDirtyFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getDelayOrRealVisibility().getValue() : null;
                delayOrRealVisibility = 8;
                t(8, liveData);
                boolean delayOrRealVisible = ViewDataBinding.q(liveData != null ? (Boolean) liveData.getValue() : null);
                if (delayOrRealVisibleDirtyFlags != 0L) {
                    dirtyFlags |= delayOrRealVisible ? 131072L : 65536L;
                }
                if (delayOrRealVisible) {
                    delayOrRealVisibility = 0;
                }
            } else {
                delayOrRealVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getChangePriceColor().getValue();
                } else {
                    liveData = null;
                }
                t(9, liveData);
                changeColor = ViewDataBinding.p(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                changeColor = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.getName().getValue();
                } else {
                    liveData = null;
                }
                t(10, liveData);
                if (liveData != null) {
                    displayValue = (String) liveData.getValue();
                } else {
                    displayValue = null;
                }
            } else {
                displayValue = null;
            }
        } else {
            changeColor = 0;
            thirdBadgeVisible = false;
            displayValue = null;
            priceValue = null;
            secondBadgeVisible = false;
            changeValue = null;
            primaryColor = 0;
            seventhBadgeVisible = false;
            clickHandler = null;
            priceDateValue = null;
            firstBadgeVisible = false;
            sixthBadgeVisible = false;
            fifthBadgeVisible = false;
            fourthBadgeVisible = false;
            delayOrRealValue = null;
            delayOrRealVisibility = 0;
            delayOrRealResource = 0;
            titleValue = null;
        }
        // Each write is gated by the same mask that produced its value, so a default from a
        // skipped read never overwrites a view.
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // setFlagU(true) happens only on a full pass, not on view-model or LiveData changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.badgesBinding.setFlagU(true);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // All seven badge setters share mask 0x3020, so one change to the BadgeVisibilities
            // LiveData rewrites every badge.
            this.badgesBinding.setFlagW(firstBadgeVisible);
            this.badgesBinding.setFlagX(thirdBadgeVisible);
            this.badgesBinding.setFlagY(secondBadgeVisible);
            this.badgesBinding.setFlagZ(fourthBadgeVisible);
            this.badgesBinding.setFlagA(fifthBadgeVisible);
            this.badgesBinding.setFlagB(sixthBadgeVisible);
            this.badgesBinding.setFlagC(seventhBadgeVisible);
        }
        // The price and change values go to priceBinding's setters rather than to views of this
        // layout.
        if ((0x3080L & dirtyFlags) != 0L) {
            this.priceBinding.setChangePrice(priceValue);
        }
        if ((0x3200L & dirtyFlags) != 0L) {
            this.priceBinding.setChangePriceColor(changeColor);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            this.priceBinding.setChangeRate(changeValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.priceBinding.setChangeRateColor(primaryColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.priceBinding.setPrice(priceDateValue);
        }
        if ((0x3008L & dirtyFlags) != 0L) {
            this.priceBinding.setStateImageResId(delayOrRealResource);
        }
        if ((0x3010L & dirtyFlags) != 0L) {
            // Despite its name, titleView gets the price-time text built above, and valueView
            // further down gets the name.
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, delayOrRealValue);
        }
        // The subtitle's text and visibility use separate bits, 1 and 256, so either can change
        // without the other.
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.subtitleView.setVisibility(delayOrRealVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, displayValue);
        }
        // changeView gets the header click handler, or null when there is no view model.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.changeView.setOnClickListener(clickHandler);
        }
        // d() on both includes runs on every pass, even when none of this binding's bits were set.
        this.badgesBinding.d();
        this.priceBinding.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a change there keeps the whole header
        // pending.
        if (this.badgesBinding.f()) {
            return true;
        }
        if (this.priceBinding.f()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        synchronized (this) {
            // 8192 replaces any earlier bits instead of adding to them. Every mask checked in c()
            // includes 0x2000, so this one bit already causes every value to be re-read and
            // written.
            this.dirtyFlags = 8192;
        }
        this.badgesBinding.h();
        this.priceBinding.h();
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Each case index matches the t() index used in c() for the same LiveData; an unknown
        // index returns false and sets nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDelayOrRealValue((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelPrimaryColor((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPriceDateValue((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDelayOrRealResource((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelTitleValue((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelBadgeVisibilities((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelChangeValue((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelPriceValue((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelDelayOrRealVisible((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelChangeColor((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelDisplayValue((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 is acted on: it sets bit 1 and returns true, and any other id returns false.
     * The ten handlers below do the same for bits 2 to 1024.
     */
    private boolean onChangeViewModelDelayOrRealValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPrimaryColor(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPriceDateValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDelayOrRealResource(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTitleValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelBadgeVisibilities(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelChangeValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelPriceValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelDelayOrRealVisible(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelChangeColor(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelDisplayValue(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void r(g.s.n_2 lifecycleOwner) {
        // After super.r(), the same lifecycle owner is forwarded to both includes.
        super.r(lifecycleOwner);
        this.badgesBinding.r(lifecycleOwner);
        this.priceBinding.r(lifecycleOwner);
    }

    @Override // app.ui.binding.SmallHeaderBinding3
    public void setViewModel(SmallHeaderViewModel.Us viewModel) {
        // The view model is stored before bit 4096 is set, so a pass that sees the bit also sees
        // the new model. Bit 4096 re-reads all eleven LiveData values and rebinds the click
        // handler.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        a(24);
        o();
    }

    @Override // app.ui.binding.SmallHeaderBinding3
    public void setVisible(boolean expanded) {
        // Bit 2048 reaches only the 0x2800 check, so it changes the content visibility and nothing
        // else.
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        a(25);
        o();
    }
}
