/*
 * Binds a fund header view model to a price layout: three text views from the parent binding and
 * an included price block. setViewModel and setVisible store their value, set a dirty bit and
 * request a rebind. Each of the eleven LiveData values read from the model is observed under local
 * field ids 0 to 10, and onFieldChange turns a change in one of them into its own bit.
 * executeBindings takes and clears the flags, re-reads only the values whose bits are set, and
 * writes them to the views and the included binding.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public class FundHeaderBinding2 extends FundHeaderBinding {
    /**
     * Tells mapBindings that view 0 includes the price layout, and that its binding is stored at
     * slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final LinearLayout priceLayout;
    /**
     * The included price block. It receives its values through generic setters in executeBindings
     * rather than setters named after the values.
     */
    public final ChartHeaderBinding priceNormalBinding;
    // Bits 0..10: the fund's LiveData values, 0x800: isFundVisible, 0x1000: fund, 0x2000: invalidate all
    public long dirtyFlags;

    public FundHeaderBinding2(DataBindingComponent bindingComponent, View v) {
        // Uses five slots. With no view id map, every view is found by its binding tag.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5, includedLayouts, null));
    }

    // bindings: the views and included bindings mapped from the layout
    private FundHeaderBinding2(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // 11 is the number of observed LiveData fields, one for each local field id from 0 to 10.
        super(bindingComponent, v, 11, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll narrows it to 0x2000.
        this.dirtyFlags = -1L;
        this.priceLayout = (LinearLayout) bindings[0];
        this.priceLayout.setTag((Object)null);
        this.priceNormalBinding = (ChartHeaderBinding) bindings[4];
        if (this.priceNormalBinding != null) {
            // Recording this binding as the container ties the price block's rebind requests to
            // this binding.
            this.priceNormalBinding.mContainingBinding = this;
        }
        this.titleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.changeView.setTag((Object)null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both setter fields are read once, so every value in this pass comes from the same model
        // and visibility.
        final boolean isFundVisible = this.mIsFund;
        final HeaderViewModel.Fund fund = this.mFund;
        // 0x2800 combines invalidate-all with the visibility bit. For example, setVisible(false)
        // alone leaves 0x800: the price layout becomes GONE (8) and the LiveData block below is
        // skipped.
        long visibleFlags = dirtyFlags & 0x2800L;
        int priceLayoutVisibility;
        if (visibleFlags != 0L) {
            if (visibleFlags != 0L) {
                // The higher bits only record, in the local copy, which branch was taken.
                dirtyFlags |= isFundVisible ? 32768L : 16384L;
            }
            if (!isFundVisible) {
                priceLayoutVisibility = 8;
            } else {
                priceLayoutVisibility = 0;
            }
        } else {
            // The same 0x2800 mask guards setVisibility, so this value is never applied.
            priceLayoutVisibility = 0;
        }
        String baseDate;
        int fundAwardVisibility;
        Drawable fundAwardBackground;
        String priceChange;
        int priceChangeColor;
        String priceChangeRate;
        String fundNameOfficial;
        String fundNickname;
        String fundAward;
        String price;
        int stateImageResId;
        int priceChangeRateColor;
        int fundNicknameVisibility;
        // 0x37ff covers the eleven LiveData bits, the model bit 0x1000 and invalidate-all 0x2000,
        // but not 0x800. A new model therefore matches every block below, and every LiveData is
        // read again and registered again.
        if ((0x37ffL & dirtyFlags) != 0L) {
            // Each block tests its own bit plus 0x3000. For example, a new base date sets only
            // 0x1, so only this value is re-read.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getBaseDate();
                } else {
                    liveData = null;
                }
                // Registering under id 0 moves observation to the current model's LiveData. With a
                // null model, null is registered for this id, which drops the old observer.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // If the LiveData is missing or holds no value, the text is null.
                    baseDate = (String) liveData.getValue();
                } else {
                    baseDate = null;
                }
            } else {
                baseDate = null;
            }
            long fundAwardFlags = dirtyFlags & 0x3002L;
            if (fundAwardFlags != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getFundAward();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    fundAward = (String) liveData.getValue();
                } else {
                    fundAward = null;
                }
                int hasFundAward;
                // Null and empty both count as no award and hide the title view (8 is GONE). Any
                // text shows the view (0 is VISIBLE).
                if ((fundAward != null ? fundAward.length() : 0) > 0) {
                    hasFundAward = 1;
                } else {
                    hasFundAward = 0;
                }
                if (fundAwardFlags != 0L) {
                    dirtyFlags |= hasFundAward != 0 ? 524288L : 262144L;
                }
                if (hasFundAward == 0) {
                    fundAwardVisibility = 8;
                } else {
                    fundAwardVisibility = 0;
                }
            } else {
                fundAward = null;
                fundAwardVisibility = 0;
            }
            long grandAwardFlags = dirtyFlags & 0x3004L;
            if (grandAwardFlags != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.isGrandAward();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing or null Boolean into false, so a null model gets the
                // second drawable.
                boolean isGrandAward = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (grandAwardFlags != 0L) {
                    dirtyFlags |= isGrandAward ? 2097152L : 1048576L;
                }
                Context context;
                int drawableId;
                // Chooses one of two drawable ids, resolved against the title view's context. The
                // result becomes the title view's background.
                if (isGrandAward) {
                    context = this.titleView.getContext();
                    drawableId = 2131230863;
                } else {
                    context = this.titleView.getContext();
                    drawableId = 2131230864;
                }
                fundAwardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                fundAwardBackground = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getPriceChangeRate();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    priceChangeRate = (String) liveData.getValue();
                } else {
                    priceChangeRate = null;
                }
            } else {
                priceChangeRate = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getFundNameOfficial();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    fundNameOfficial = (String) liveData.getValue();
                } else {
                    fundNameOfficial = null;
                }
            } else {
                fundNameOfficial = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getPriceChange();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    priceChange = (String) liveData.getValue();
                } else {
                    priceChange = null;
                }
            } else {
                priceChange = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getPriceChangeColor();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(6, liveData);
                // safeUnbox turns a missing or null Integer into 0.
                priceChangeColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                priceChangeColor = 0;
            }
            long fundNicknameFlags = dirtyFlags & 0x3080L;
            if (fundNicknameFlags != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getFundNickname();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    fundNickname = (String) liveData.getValue();
                } else {
                    fundNickname = null;
                }
                int hasFundNickname;
                // Uses the same rule as the award: a null or empty nickname hides the value view.
                if ((fundNickname != null ? fundNickname.length() : 0) > 0) {
                    hasFundNickname = 1;
                } else {
                    hasFundNickname = 0;
                }
                if (fundNicknameFlags != 0L) {
                    dirtyFlags |= hasFundNickname != 0 ? 131072L : 65536L;
                }
                if (hasFundNickname == 0) {
                    fundNicknameVisibility = 8;
                } else {
                    fundNicknameVisibility = 0;
                }
            } else {
                fundNickname = null;
                fundNicknameVisibility = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getPrice();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    price = (String) liveData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getStateImageResId();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(9, liveData);
                // A missing or null state image id becomes 0.
                stateImageResId = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                stateImageResId = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData liveData;
                if (fund != null) {
                    liveData = (MutableLiveData) fund.getPriceChangeRateColor();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(10, liveData);
                // Unboxed like the colors above, so a null value becomes 0.
                priceChangeRateColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                priceChangeRateColor = 0;
            }
        } else {
            // These defaults belong to a pass that changed only visibility. None of them is
            // written, because each guard below needs a bit inside 0x37ff.
            priceChangeRate = null;
            price = null;
            baseDate = null;
            fundAwardBackground = null;
            fundAward = null;
            priceChange = null;
            fundNickname = null;
            fundNameOfficial = null;
            priceChangeRateColor = 0;
            stateImageResId = 0;
            fundAwardVisibility = 0;
            fundNicknameVisibility = 0;
            priceChangeColor = 0;
        }
        // A view is written only when its own bit, the model bit or invalidate-all is set. These
        // are the same masks used to compute each value.
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        // Maps values to the price block's setters: change to setName, change color to setColor,
        // rate to setUnit, rate color to setIconRes, price to setTitle, base date to setSubtitle
        // and state image id to setCount.
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.priceNormalBinding.setName(priceChange);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.priceNormalBinding.setColor(priceChangeColor);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.priceNormalBinding.setUnit(priceChangeRate);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.priceNormalBinding.setIconRes(priceChangeRateColor);
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            this.priceNormalBinding.setTitle(price);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.priceNormalBinding.setSubtitle(baseDate);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.priceNormalBinding.setCount(stateImageResId);
        }
        // The award's background, text and visibility all go to titleView. The nickname goes to
        // valueView and the official name to changeView.
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.titleView.setBackground(fundAwardBackground);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fundAward);
            this.titleView.setVisibility(fundAwardVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, fundNickname);
            this.valueView.setVisibility(fundNicknameVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, fundNameOfficial);
        }
        // Called last, after every new value has been passed to the included binding.
        this.priceNormalBinding.d();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the price block counts as pending here too.
        if (this.priceNormalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough, because every mask in executeBindings includes it. The next
            // pass therefore recomputes and writes every view.
            this.dirtyFlags = 8192L;
        }
        this.priceNormalBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local id matches the registration order in executeBindings, and its bit is 1 << id.
        // For example, id 3 is the change rate and sets 0x8. Only fieldId 0 counts as a change,
        // and returning true schedules a rebind.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                MutableLiveData baseDate = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                MutableLiveData fundAward = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                MutableLiveData isGrandAward = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                MutableLiveData priceChangeRate = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                MutableLiveData fundNameOfficial = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                MutableLiveData priceChange = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                MutableLiveData priceChangeColor = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                MutableLiveData fundNickname = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                MutableLiveData price = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                MutableLiveData stateImageResId = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                MutableLiveData priceChangeRateColor = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids above 10 are never registered by this binding.
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the price block's LiveData observation tied to the same
        // lifecycle.
        this.priceNormalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final HeaderViewModel.Fund fund) {
        // Only the field and bit 0x1000 change here. The LiveData registrations move to the new
        // model during the next executeBindings.
        this.mFund = fund;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public void setVisible(final boolean isFundVisible) {
        // Stored for the next pass. false hides the price layout, and true shows it.
        this.mIsFund = isFundVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "parts_of_stock_detail_header_price_normal" }, new int[] { 4 }, new int[] { 2131493231 });
    }
}
