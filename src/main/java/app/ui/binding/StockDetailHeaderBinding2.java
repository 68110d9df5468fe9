/*
 * Shows a stock detail header. It reads name, price, price time and badge visibility LiveData from
 * a HeaderViewModel.Currency, writes them into three TextViews and an included badges binding, and
 * sets the root layout to GONE when the visible flag is false. dirtyFlags is a bitmask: l sets
 * bits 1, 2, 4 and 8 for local fields 0 to 3, setVisible sets bit 16, setViewModel sets bit 32,
 * and h sets bit 64. c snapshots and clears the mask under the lock, then recomputes and applies
 * only the values whose bits are set. f and h also cascade to badgesBinding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract.Presenter;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public class StockDetailHeaderBinding2 extends CurrencyHeaderBinding {
    public static final ViewDataBinding.f_2 sIncludes;
    public final LinearLayout rootLayout;
    public final ToggleLabelsBinding badgesBinding;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.f_2 indecsObj = new ViewDataBinding.f_2(6);
        sIncludes = indecsObj;
        // The include sits under slot 2 and is read back from slot 5 as ToggleLabelsBinding; k
        // receives null in place of an id map.
        indecsObj.a(2, new String[] {"parts_of_stock_detail_header_badges"}, new int[] {5}, new int[] {2131493227});
    }
    public StockDetailHeaderBinding2(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, sIncludes, null));
    }

    private StockDetailHeaderBinding2(g.m.e_2 bindingComponent, View root, Object[] objects) {
        // 4 matches the four local field ids, 0 to 3, that are passed to t and checked in l.
        super(bindingComponent, root, 4
                , (FrameLayout) objects[2]
                , (TextView) objects[3]
                , (TextView) objects[4]
                , (TextView) objects[1]
        );
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.badgesBinding = (ToggleLabelsBinding) objects[5];
        if (this.badgesBinding != null) {
            this.badgesBinding.D = this;
        }
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.rateText.setTag(null);
        View decorView = root;
        decorView.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and then zeroing under the lock lets new notifications set bits again while
            // the rest of c works on the copy.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean currencyVisibleValue = this.currencyVisible;
        HeaderViewModel.Currency flagObj = this.currency;
        int rootLayoutVisibilityValue = 0;
        boolean goldenCrossFlag = false;
        boolean stopLowPriceFlag = false;
        boolean stopHighPriceFlag = false;
        boolean deadCrossFlag = false;
        boolean yearLowFlag = false;
        boolean yearHighFlag = false;
        boolean adrFlag = false;
        String priceValue = null;
        String nameValue = null;
        String priceTimeValue = null;
        // 80 is 16 | 64, so visibility is recomputed after setVisible or h. For example,
        // setVisible(false) alone gives a copy of 16, and 16 & 80 is 16, so the value becomes 8
        // (View.GONE). None of the LiveData masks (111, 97, 98, 100, 104) contains bit 16.
        if ((dirtyFlags2 & 80) != 0) {
            if ((dirtyFlags2 & 80) != 0) {
                if (currencyVisibleValue) {
                    dirtyFlags2 |= 256;
                } else {
                    dirtyFlags2 |= 128;
                }
            }
            if (!currencyVisibleValue) {
                rootLayoutVisibilityValue = 8;
            }
        }
        // 111 is 1 | 2 | 4 | 8 | 32 | 64. Each inner mask combines one LiveData bit with 32 and
        // 64: 97 for badges, 98 for price, 100 for name, 104 for price time.
        if ((dirtyFlags2 & 111) != 0) {
            if ((dirtyFlags2 & 97) != 0) {
                LiveData badgeVisibilitiesData = null;
                // A null currency leaves every LiveData null, so all seven badge flags stay false
                // and the texts receive null.
                if (flagObj != null) {
                    badgeVisibilitiesData = (MutableLiveData) flagObj.getBadgeVisibilities();
                }
                // Called even with null, under local field id 0, the id that l maps to bit 1.
                t(0, badgeVisibilitiesData);
                Presenter.HeaderViewData.BadgeVisibilities badgeVisibilitiesValue = null;
                if (badgeVisibilitiesData != null) {
                    badgeVisibilitiesValue = (Presenter.HeaderViewData.BadgeVisibilities) badgeVisibilitiesData.getValue();
                }
                if (badgeVisibilitiesValue != null) {
                    goldenCrossFlag = badgeVisibilitiesValue.getGoldenCross();
                    stopLowPriceFlag = badgeVisibilitiesValue.getStopLowPrice();
                    stopHighPriceFlag = badgeVisibilitiesValue.getStopHighPrice();
                    deadCrossFlag = badgeVisibilitiesValue.getDeadCross();
                    yearLowFlag = badgeVisibilitiesValue.getYearLowPrice();
                    yearHighFlag = badgeVisibilitiesValue.getYearHighPrice();
                    adrFlag = badgeVisibilitiesValue.getAdr();
                }
                goldenCrossFlag = ViewDataBinding.q(goldenCrossFlag);
                stopLowPriceFlag = ViewDataBinding.q(stopLowPriceFlag);
                stopHighPriceFlag = ViewDataBinding.q(stopHighPriceFlag);
                deadCrossFlag = ViewDataBinding.q(deadCrossFlag);
                yearLowFlag = ViewDataBinding.q(yearLowFlag);
                yearHighFlag = ViewDataBinding.q(yearHighFlag);
                adrFlag = ViewDataBinding.q(adrFlag);
            }

            if ((dirtyFlags2 & 98) != 0) {
                LiveData priceData = null;
                if (flagObj != null) {
                    priceData = (MutableLiveData) flagObj.getPrice();
                }
                t(1, priceData);
                if (priceData != null) {
                    priceValue = (String) priceData.getValue();
                }
            }
            if ((dirtyFlags2 & 100) != 0) {
                LiveData nameData = null;
                if (flagObj != null) {
                    nameData = (MutableLiveData) flagObj.getName();
                }
                t(2, nameData);
                if (nameData != null) {
                    nameValue = (String) nameData.getValue();
                }
            }
            if ((dirtyFlags2 & 104) != 0) {
                LiveData priceTimeData = null;
                if (flagObj != null) {
                    priceTimeData = (MutableLiveData) flagObj.getPriceTime();
                }
                t(3, priceTimeData);
                if (priceTimeData != null) {
                    priceTimeValue = (String) priceTimeData.getValue();
                }
            }
        }
        if ((dirtyFlags2 & 80) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibilityValue);
        }
        if ((dirtyFlags2 & 64) != 0) {
            // Runs only when bit 64 is set, which happens on the first c after h; no other path in
            // c writes this flag.
            this.badgesBinding.setFlagU(false);
        }
        if ((dirtyFlags2 & 97) != 0) {
            this.badgesBinding.setFlagB(yearHighFlag);
            this.badgesBinding.setFlagZ(stopHighPriceFlag);
            this.badgesBinding.setFlagW(adrFlag);
            this.badgesBinding.setFlagA(stopLowPriceFlag);
            this.badgesBinding.setFlagY(goldenCrossFlag);
            this.badgesBinding.setFlagC(yearLowFlag);
            this.badgesBinding.setFlagX(deadCrossFlag);
        }
        if ((dirtyFlags2 & 98) != 0) {
            // The value from getPrice goes into nameText; likewise getPriceTime feeds priceText
            // and getName feeds rateText. A price change sets bit 2, which matches 98 but not 100
            // or 104, so only this text is set.
            TextViewBindingAdapter.setText(this.nameText, priceValue);
        }
        if ((dirtyFlags2 & 104) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTimeValue);
        }
        if ((dirtyFlags2 & 100) != 0) {
            TextViewBindingAdapter.setText(this.rateText, nameValue);
        }
        // Called on every c, whatever bits were set, after this binding's values have been pushed
        // into badgesBinding.
        this.badgesBinding.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.badgesBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // Assigning 64 drops any other pending bits. Because 64 is in every mask c tests, the
            // next c still recomputes visibility, all badges and all three texts.
            this.dirtyFlags = 64;
        }
        this.badgesBinding.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        // Only fieldId 0 counts. Any other fieldId, or a localFieldId outside 0 to 3, returns
        // false and sets nothing.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (localFieldId != 3) {
            return false;
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void r(g.s.n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.badgesBinding.r(lifecycleOwner);
    }

    @Override
    public void setViewModel(HeaderViewModel.Currency Currency) {
        this.currency = Currency;
        synchronized (this) {
            // Bit 32 is in 97, 98, 100 and 104 but not in 80, so a new view model rereads all four
            // LiveData values without touching visibility.
            this.dirtyFlags |= 32;
        }
        a(24);
        o();
    }


    @Override
    public void setVisible(boolean currencyVisible) {
        this.currencyVisible = currencyVisible;
        synchronized (this) {
            // Bit 16 only matches mask 80, so this changes visibility alone.
            this.dirtyFlags |= 16;
        }
        a(25);
        o();
    }
}
