/*
 * Binds a stock header made of a LinearLayout root, a FrameLayout, a TextView label and two
 * included bindings, priceNormal and badges. A HeaderViewModel.Stock exposes eleven LiveData,
 * observed under local field ids 0 to 10. onFieldChange, setViewModel, setVisible and h() record
 * their changes as bits in dirtyFlags. c() takes those bits, re-reads and re-registers only the
 * LiveData whose masks match, and pushes the values into the setters of priceNormal and badges and
 * into the label. f(), h() and r() also forward to both included bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import g.m.e_2;
import g.s.n_2;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public class StockDetailHeaderBinding extends StockHeaderBinding {

    /**
     * Describes two included layouts: the one inside slot 0 lands in slot 4 (priceNormal) and the
     * one inside slot 2 in slot 3 (badges); 5 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final LinearLayout root;
    public final ChartHeaderBinding priceNormal;
    public final ToggleLabelsBinding badges;

    /**
     * Bits 0x1 to 0x400 belong to LiveData local fields 0 to 10, 0x800 to fund, 0x1000 to stock,
     * and 0x2000 is set by h(). The field starts at -1 so every bit is set until h() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"parts_of_stock_detail_header_price_normal"},
                new int[] {4}, new int[] {2131493231});
        sIncludes.setIncludes(2, new String[] {"parts_of_stock_detail_header_badges"},
                new int[] {3}, new int[] {2131493227});
    }

    public StockDetailHeaderBinding(e_2 component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, null));
    }

    private StockDetailHeaderBinding(e_2 component, View view, Object[] objs) {
        // 11 is the local field count, matching ids 0 to 10 in onFieldChange.
        super(component, view, 11
                , (FrameLayout) objs[2], (TextView) objs[1]);
        this.frame.setTag(null);
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.priceNormal = (ChartHeaderBinding) objs[4];
        // Only a non-null included binding has its D field pointed at this binding.
        if (this.priceNormal != null) {
            this.priceNormal.D = this;
        }
        this.badges = (ToggleLabelsBinding) objs[3];
        if (this.badges != null) {
            this.badges.D = this;
        }
        this.label.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding; h() then sets the flags for
        // the first c().
        view.setTag(R.id.dataBinding, this);
        h();
    }

    /**
     * Replaces all flags with 0x2000. That bit is part of every mask c() tests, so the next c()
     * re-reads and re-registers every LiveData and calls every view and included setter. Both
     * included bindings are reset with their own h() before o().
     */
    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        badges.h();
        priceNormal.h();
        o();
    }

    /**
     * Reports pending work if this binding has any flag set or if either included binding's f()
     * returns true; its own flags are checked first, under the lock.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (badges.f()) {
            return true;
        }
        if (priceNormal.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as given to updateLiveDataRegistration in c(), to the handler
        // that sets that field's bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStockDelayOrReal((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStockChangeRateColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStockPrice((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStockStateImageResId((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeStockPriceTime((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeStockBadgeVisibilities((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeStockChangeRate((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeStockChangePrice((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeStockDelayOrRealVisibility((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeStockChangePriceColor((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeStockName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0: it ORs its single bit into dirtyFlags under the
     * lock and returns true. Other field ids leave the flags as they are and return false. The bit
     * is 1 shifted left by the local field id: id 0 gives 0x1, id 4 gives 0x10, id 10 gives 0x400.
     */
    private boolean onChangeStockDelayOrReal(MutableLiveData StockDelayOrReal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockChangeRateColor(MutableLiveData StockChangeRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockPrice(MutableLiveData StockPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockStateImageResId(MutableLiveData StockStateImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockPriceTime(MutableLiveData StockPriceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockBadgeVisibilities(MutableLiveData StockBadgeVisibilities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockChangeRate(MutableLiveData StockChangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockChangePrice(MutableLiveData StockChangePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockDelayOrRealVisibility(MutableLiveData StockDelayOrRealVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockChangePriceColor(MutableLiveData StockChangePriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockName(MutableLiveData StockName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets 0x1000, which every LiveData mask in c() includes. The next
     * c() therefore reads all eleven LiveData from the new stock and moves each registration over
     * to them.
     */
    @Override
    public void setViewModel(HeaderViewModel.Stock Stock) {
        this.stock = Stock;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        a(24);
        o();
    }
    /**
     * Stores its argument in fund and sets 0x800. Only the 0x2800 mask in c() tests that bit, so
     * among the values c() writes, a call here changes only the root's visibility.
     */
    @Override
    public void setVisible(boolean Fund) {
        this.fund = Fund;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        a(25);
        o();
    }

    /**
     * Passes the lifecycle owner to the base class and then to both included bindings, so all
     * three use the same owner.
     */
    @Override
    public void r(n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        badges.r(lifecycleOwner);
        priceNormal.r(lifecycleOwner);
    }

    /**
     * Copies and clears dirtyFlags in one locked step, so a change that arrives while this runs
     * sets fresh bits for the next pass instead of being wiped. fund and stock are then read once
     * into locals.
     */
    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean fund = this.fund;
        HeaderViewModel.Stock stock = this.stock;
        // These defaults are what the views get when stock or a LiveData is null: null text, 0 for
        // ints and false for booleans, since safeUnbox turns a null Integer or Boolean into 0 or
        // false.
        int fundViewVisibility = 0;
        String stockDelayOrRealValue = null;
        int stockChangeRateColorValue = 0;
        String stockPriceValue = null;
        int stockStateImageResIdValue = 0;
        String stockPriceTimeValue = null;
        boolean deadCrossVisibility = false;
        boolean adrVisibility = false;
        boolean stopLowPriceVisibility = false;
        boolean stopHighPriceVisibility = false;
        boolean yearLowPriceVisibility = false;
        boolean yearHighPriceVisibility = false;
        boolean goldenCrossVisibility = false;
        String stockChangeRateValue = null;
        String stockChangePriceValue = null;
        boolean stockDelayOrRealVisibilityValue = false;
        int stockChangePriceColorValue = 0;
        String stockNameValue = null;

        // 0x2800 is 0x2000 | 0x800, so only a full rebind or setVisible recomputes the root's
        // visibility.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (fund) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // the header row is only shown for funds
                fundViewVisibility = fund ? View.VISIBLE : View.GONE;
        }

        // 0x37ff covers 0x2000, 0x1000 and the eleven LiveData bits. Each inner mask adds one
        // LiveData bit to 0x3000, so that value is re-read on a full rebind, a new stock or its
        // own change. Example: after only the price LiveData changes, the flags are 0x4, which
        // passes 0x3004 alone, so setTitle is the only setter that runs below.
        if ((dirtyFlags & 0x37ffL) != 0) {

                if ((dirtyFlags & 0x3001L) != 0) {
                        LiveData stockDelayOrReal = null;
                        if (stock != null) {
                            // read stock.delayOrReal
                            stockDelayOrReal = (MutableLiveData) stock.getDelayOrReal();
                        }
                        // Registering null drops any observer previously held under id 0; a
                        // non-null LiveData is observed, and its changes come back through
                        // onFieldChange case 0. Each block below does the same with its own id.
                        updateLiveDataRegistration(0, stockDelayOrReal);

                        if (stockDelayOrReal != null) {
                            stockDelayOrRealValue = (String) stockDelayOrReal.getValue();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        LiveData stockChangeRateColor = null;
                        if (stock != null) {
                            // read stock.changeRateColor
                            stockChangeRateColor = (MutableLiveData) stock.getChangeRateColor();
                        }
                        updateLiveDataRegistration(1, stockChangeRateColor);

                        stockChangeRateColorValue = ViewDataBinding.safeUnbox(
                                stockChangeRateColor != null ? (Integer) stockChangeRateColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        LiveData stockPrice = null;
                        if (stock != null) {
                            // read stock.price
                            stockPrice = (MutableLiveData) stock.getPrice();
                        }
                        updateLiveDataRegistration(2, stockPrice);

                        if (stockPrice != null) {
                            stockPriceValue = (String) stockPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        LiveData stockStateImageResId = null;
                        if (stock != null) {
                            // read stock.stateImageResId
                            stockStateImageResId = (MutableLiveData) stock.getStateImageResId();
                        }
                        updateLiveDataRegistration(3, stockStateImageResId);

                        stockStateImageResIdValue = ViewDataBinding.safeUnbox(
                                stockStateImageResId != null ? (Integer) stockStateImageResId.getValue() : null);
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        LiveData stockPriceTime = null;
                        if (stock != null) {
                            // read stock.priceTime
                            stockPriceTime = (MutableLiveData) stock.getPriceTime();
                        }
                        updateLiveDataRegistration(4, stockPriceTime);

                        if (stockPriceTime != null) {
                            stockPriceTimeValue = (String) stockPriceTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        LiveData stockBadgeVisibilities = null;
                        if (stock != null) {
                            // read stock.badgeVisibilities
                            stockBadgeVisibilities = (MutableLiveData) stock.getBadgeVisibilities();
                        }
                        // Id 5 holds one BadgeVisibilities object that feeds seven badges, so any
                        // new value re-sends all seven flags together.
                        updateLiveDataRegistration(5, stockBadgeVisibilities);

                        StockDetailHeaderContract.Presenter.HeaderViewData.BadgeVisibilities badgeVisibilities = null;
                        if (stockBadgeVisibilities != null) {
                            badgeVisibilities = (StockDetailHeaderContract.Presenter.HeaderViewData.BadgeVisibilities) stockBadgeVisibilities.getValue();
                        }
                        boolean deadCross = false;
                        boolean adr = false;
                        boolean stopLowPrice = false;
                        boolean stopHighPrice = false;
                        boolean yearLowPrice = false;
                        boolean yearHighPrice = false;
                        boolean goldenCross = false;
                        // With a null BadgeVisibilities, every badge flag stays false.
                        if (badgeVisibilities != null) {
                            deadCross = badgeVisibilities.getDeadCross();
                            adr = badgeVisibilities.getAdr();
                            stopLowPrice = badgeVisibilities.getStopLowPrice();
                            stopHighPrice = badgeVisibilities.getStopHighPrice();
                            yearLowPrice = badgeVisibilities.getYearLowPrice();
                            yearHighPrice = badgeVisibilities.getYearHighPrice();
                            goldenCross = badgeVisibilities.getGoldenCross();
                        }

                        deadCrossVisibility = ViewDataBinding.safeUnbox(deadCross);
                        adrVisibility = ViewDataBinding.safeUnbox(adr);
                        stopLowPriceVisibility = ViewDataBinding.safeUnbox(stopLowPrice);
                        stopHighPriceVisibility = ViewDataBinding.safeUnbox(stopHighPrice);
                        yearLowPriceVisibility = ViewDataBinding.safeUnbox(yearLowPrice);
                        yearHighPriceVisibility = ViewDataBinding.safeUnbox(yearHighPrice);
                        goldenCrossVisibility = ViewDataBinding.safeUnbox(goldenCross);
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        LiveData stockChangeRate = null;
                        if (stock != null) {
                            // read stock.changeRate
                            stockChangeRate = (MutableLiveData) stock.getChangeRate();
                        }
                        updateLiveDataRegistration(6, stockChangeRate);

                        if (stockChangeRate != null) {
                            stockChangeRateValue = (String) stockChangeRate.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        LiveData stockChangePrice = null;
                        if (stock != null) {
                            // read stock.changePrice
                            stockChangePrice = (MutableLiveData) stock.getChangePrice();
                        }
                        updateLiveDataRegistration(7, stockChangePrice);

                        if (stockChangePrice != null) {
                            stockChangePriceValue = (String) stockChangePrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        LiveData stockDelayOrRealVisibility = null;
                        if (stock != null) {
                            // read stock.getDelayOrRealVisibility()
                            stockDelayOrRealVisibility = stock.getDelayOrRealVisibility();
                        }
                        updateLiveDataRegistration(8, stockDelayOrRealVisibility);

                        stockDelayOrRealVisibilityValue = ViewDataBinding.safeUnbox(
                                stockDelayOrRealVisibility != null ? (Boolean) stockDelayOrRealVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        LiveData stockChangePriceColor = null;
                        if (stock != null) {
                            // read stock.changePriceColor
                            stockChangePriceColor = (MutableLiveData) stock.getChangePriceColor();
                        }
                        updateLiveDataRegistration(9, stockChangePriceColor);

                        stockChangePriceColorValue = ViewDataBinding.safeUnbox(
                                stockChangePriceColor != null ? (Integer) stockChangePriceColor.getValue() : null);
                }
                // The name LiveData, id 10, feeds only the label and no included binding.
                if ((dirtyFlags & 0x3400L) != 0) {
                        LiveData stockName = null;
                        if (stock != null) {
                            // read stock.name
                            stockName = (MutableLiveData) stock.getName();
                        }
                        updateLiveDataRegistration(10, stockName);

                        if (stockName != null) {
                            stockNameValue = (String) stockName.getValue();
                        }
                }
        }
        // Each write below runs only when the mask that computed its value passed, so a value left
        // at its default is never written.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.root.setVisibility(fundViewVisibility);
        }
        // Values map into priceNormal's setters as follows: change price to setName, its color to
        // setColor, change rate to setUnit, its color to setIconRes, delay-or-real text to
        // setValue, its visibility to setVisible, price to setTitle, price time to setSubtitle and
        // the state image id to setCount.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.priceNormal.setName(stockChangePriceValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.priceNormal.setColor(stockChangePriceColorValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.priceNormal.setUnit(stockChangeRateValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.priceNormal.setIconRes(stockChangeRateColorValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.priceNormal.setValue(stockDelayOrRealValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.priceNormal.setVisible(stockDelayOrRealVisibilityValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.priceNormal.setTitle(stockPriceValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.priceNormal.setSubtitle(stockPriceTimeValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.priceNormal.setCount(stockStateImageResIdValue);
        }
        // Only a full rebind writes setFlagU on badges, and it always writes false; no LiveData
        // drives it.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.badges.setFlagU(false);
        }
        // Badge flags go in this order: ADR to W, dead cross to X, golden cross to Y, stop high to
        // Z, stop low to A, year high to B, year low to C.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.badges.setFlagW(adrVisibility);
            this.badges.setFlagX(deadCrossVisibility);
            this.badges.setFlagY(goldenCrossVisibility);
            this.badges.setFlagZ(stopHighPriceVisibility);
            this.badges.setFlagA(stopLowPriceVisibility);
            this.badges.setFlagB(yearHighPriceVisibility);
            this.badges.setFlagC(yearLowPriceVisibility);
        }
        // The label shows the stock name, written through the data binding text adapter.
        if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, stockNameValue);
        }
        // Both included bindings get d() at the end of every pass, whatever flags were set, after
        // their setters have been called.
        this.badges.d();
        this.priceNormal.d();
    }

}
