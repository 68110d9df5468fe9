/*
 * Binds a fund's small header: name, nickname and base date text views, plus an included price
 * binding, all fed from LiveData values held by a SmallHeaderViewModel.Fund, and a root whose
 * visibility follows the collapsed flag. setViewModel and setVisible store their values and set
 * bits 10 and 9. Each of the nine LiveData sources, once registered, sets its own bit from 0 to 8
 * through onFieldChange. executeBindings takes and clears these bits under the lock, re-reads and
 * re-registers only the sources whose masks match, and then writes just the matching views and
 * price setters.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public class StockSmallHeaderBinding extends FundHeaderBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Root LinearLayout; executeBindings sets its visibility from the collapsed flag.
     */
    public final LinearLayout mboundView0;
    /**
     * Included price binding taken from slot 4. It receives the price, change and state values,
     * and is invalidated, checked and given the lifecycle owner together with this binding.
     */
    public final StockSmallHeaderPriceBinding mboundView4;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with bit 11 alone.
     */
    public long mDirtyFlags = -1L;


    public StockSmallHeaderBinding(DataBindingComponent component, View view) {
        // No id map is passed: slots 0 to 3 are found through their layout tags, and slot 4 comes
        // from the include registered in sIncludes.
        this(component, view, mapBindings(component, view, 5, sIncludes, null));
    }

    private StockSmallHeaderBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 9 is the count of observed local fields, ids 0 to 8, one for each LiveData source.
        super(component, view, 9, (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1], (LinearLayout) objArr[0]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        StockSmallHeaderPriceBinding priceBinding = (StockSmallHeaderPriceBinding) objArr[4];
        this.mboundView4 = priceBinding;
        setContainedBinding(priceBinding);
        this.nicknameView.setTag(null);
        this.baseDateView.setTag(null);
        this.fundNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The included layout sits inside the view in slot 0, and its binding is placed in slot 4.
        includedLayouts.setIncludes(0, new String[]{"parts_of_stock_detail_small_header_price_normal"}, new int[]{4}, new int[]{2131493237});
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 11 alone is a full invalidation. Every mask in executeBindings contains it, so
            // the next pass recomputes and writes every value.
            this.mDirtyFlags = 2048;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included price binding also counts, even when this binding's own
        // flags are clear.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each local id n from 0 to 8 is a LiveData registered in executeBindings, and it sets bit
        // 1 << n; for example, id 5, the price, sets 32. Only fieldId 0 counts, and returning true
        // makes the base request a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData baseDateData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                MutableLiveData priceChangeRateData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                MutableLiveData priceChangeData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                MutableLiveData priceChangeColorData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                MutableLiveData fundNicknameData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                MutableLiveData priceData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                MutableLiveData stateImageResIdData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            case 7: {
                MutableLiveData priceChangeRateColorData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
            case 8: {
                MutableLiveData fundNameData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding, so both bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SmallHeaderViewModel.Fund fund) {
        this.mFund = fund;
        synchronized (this) {
            // Bit 10 marks a new view model. Every LiveData mask includes it, so all nine sources
            // are re-read and re-registered from the new fund.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setVisible(boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized (this) {
            // Bit 9 affects only the root's visibility. On its own it skips the LiveData block,
            // because the mask 3583 leaves bit 9 out.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean collapsed = this.mCollapsed;
        SmallHeaderViewModel.Fund fund = this.mFund;
        // Bits 0-8 mark the observed LiveData fields, bit 9 the collapsed flag and bit 10 the fund.
        long collapsedDirtyFlags = dirtyFlags & 2560;
        String fundNameText = null;
        int containerVisibility;
        // Runs on bit 9 or 11. A collapsed value of true gives 0, View.VISIBLE, and false gives 8,
        // View.GONE. For example, setVisible(false) alone leaves the flags at 512, which matches
        // 2560, so the root is hidden.
        if (collapsedDirtyFlags != 0) {
            dirtyFlags |= collapsed ? 8192 : 4096;
            containerVisibility = collapsed ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        CharSequence baseDateText;
        String priceChangeRateText;
        String priceChangeText;
        String nicknameText;
        String priceText;
        int priceChangeColorValue;
        int nicknameVisibility;
        int stateImageResIdValue;
        int priceChangeRateColorValue;
        // 3583 covers bits 0 to 8, 10 and 11. If none of these is set, each value keeps its null
        // or 0 placeholder, and none of them is written, because each write below is guarded by
        // the same mask.
        if ((dirtyFlags & 3583) != 0) {
            if ((dirtyFlags & 3073) != 0) {
                // Every source follows this pattern with mask 3072 plus its own bit. With no fund
                // the LiveData is null, updateLiveDataRegistration drops any earlier observer for
                // that id, and the text falls back to null.
                LiveData<CharSequence> baseDate = fund != null ? fund.getBaseDate().getValue() : null;
                updateLiveDataRegistration(0, baseDate);
                baseDateText = baseDate != null ? baseDate.getValue() : null;
            } else {
                baseDateText = null;
            }
            if ((dirtyFlags & 3074) != 0) {
                LiveData<String> priceChangeRate = fund != null ? fund.getPriceChangeRate().getValue() : null;
                updateLiveDataRegistration(1, priceChangeRate);
                priceChangeRateText = priceChangeRate != null ? priceChangeRate.getValue() : null;
            } else {
                priceChangeRateText = null;
            }
            if ((dirtyFlags & 3076) != 0) {
                LiveData<String> priceChange = fund != null ? fund.getPriceChange().getValue() : null;
                updateLiveDataRegistration(2, priceChange);
                priceChangeText = priceChange != null ? priceChange.getValue() : null;
            } else {
                priceChangeText = null;
            }
            if ((dirtyFlags & 3080) != 0) {
                LiveData<Integer> priceChangeColor = fund != null ? fund.getPriceChangeColor().getValue() : null;
                updateLiveDataRegistration(3, priceChangeColor);
                // safeUnbox turns a missing Integer into 0, so a null fund or an unset LiveData
                // gives a color of 0.
                priceChangeColorValue = ViewDataBinding.safeUnbox(priceChangeColor != null ? priceChangeColor.getValue() : null);
            } else {
                priceChangeColorValue = 0;
            }
            if ((dirtyFlags & 3088) != 0) {
                LiveData<String> fundNickname = fund != null ? fund.getFundNickname().getValue() : null;
                updateLiveDataRegistration(4, fundNickname);
                if (fundNickname != null) {
                    nicknameText = fundNickname.getValue();
                } else {
                    nicknameText = null;
                }
                // A null or empty nickname counts as absent: "" has length 0, so the view gets 8,
                // View.GONE, and any other text gives 0, View.VISIBLE. Bits 14 and 15 record the
                // result in the local copy.
                boolean hasNickname = (nicknameText != null ? nicknameText.length() : 0) > 0;
                if ((dirtyFlags & 3088) != 0) {
                    dirtyFlags |= hasNickname ? 32768 : 16384;
                }
                nicknameVisibility = hasNickname ? 0 : 8;
            } else {
                nicknameText = null;
                nicknameVisibility = 0;
            }
            if ((dirtyFlags & 3104) != 0) {
                LiveData<String> price = fund != null ? fund.getPrice().getValue() : null;
                updateLiveDataRegistration(5, price);
                priceText = price != null ? price.getValue() : null;
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                LiveData<Integer> stateImageResId = fund != null ? fund.getStateImageResId().getValue() : null;
                updateLiveDataRegistration(6, stateImageResId);
                stateImageResIdValue = ViewDataBinding.safeUnbox(stateImageResId != null ? stateImageResId.getValue() : null);
            } else {
                stateImageResIdValue = 0;
            }
            if ((dirtyFlags & 3200) != 0) {
                LiveData<Integer> priceChangeRateColor = fund != null ? fund.getPriceChangeRateColor().getValue() : null;
                updateLiveDataRegistration(7, priceChangeRateColor);
                priceChangeRateColorValue = ViewDataBinding.safeUnbox(priceChangeRateColor != null ? priceChangeRateColor.getValue() : null);
            } else {
                priceChangeRateColorValue = 0;
            }
            // fundNameText keeps its initial null when this mask does not match or the LiveData is
            // absent.
            if ((dirtyFlags & 3328) != 0) {
                LiveData<String> fundName = fund != null ? fund.getFundName().getValue() : null;
                updateLiveDataRegistration(8, fundName);
                if (fundName != null) {
                    fundNameText = fundName.getValue();
                }
            }
        } else {
            fundNameText = null;
            priceChangeRateText = null;
            priceChangeText = null;
            baseDateText = null;
            priceText = null;
            nicknameText = null;
            priceChangeRateColorValue = 0;
            nicknameVisibility = 0;
            priceChangeColorValue = 0;
            stateImageResIdValue = 0;
        }
        // Each write uses the same mask that computed its value, so a view is touched only when
        // its source, the fund or a full invalidation changed.
        if ((dirtyFlags & 2560) != 0) {
            this.mboundView0.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 3076) != 0) {
            this.mboundView4.setChangePrice(priceChangeText);
        }
        if ((dirtyFlags & 3080) != 0) {
            this.mboundView4.setChangePriceColor(priceChangeColorValue);
        }
        if ((dirtyFlags & 3074) != 0) {
            this.mboundView4.setChangeRate(priceChangeRateText);
        }
        if ((dirtyFlags & 3200) != 0) {
            this.mboundView4.setChangeRateColor(priceChangeRateColorValue);
        }
        if ((dirtyFlags & 3104) != 0) {
            this.mboundView4.setPrice(priceText);
        }
        if ((dirtyFlags & 3136) != 0) {
            this.mboundView4.setStateImageResId(stateImageResIdValue);
        }
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nicknameText);
            this.nicknameView.setVisibility(nicknameVisibility);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.baseDateView, baseDateText);
        }
        if ((dirtyFlags & 3328) != 0) {
            TextViewBindingAdapter.setText(this.fundNameView, fundNameText);
        }
        // Calls d() on the included binding on every pass, after its setters have received any new
        // values.
        this.mboundView4.d();
    }
}
