/*
 * Pushes nine price-header values from setters into six views, redrawing only what changed. Each
 * setter stores its value in a superclass field, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock. For each value whose bit, or
 * the full-rebind bit, is set, it writes that value to its view; a view's text and its colour, for
 * example, come from two separate setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

/**
 * Binding for parts_of_stock_detail_small_header_price_normal: the price, its change and change rate,
 * the price time, the delay label and the state image of a small header.
 */
public class PartsOfStockDetailSmallHeaderPriceNormalBinding extends StockSmallHeaderPriceBinding {
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags;

    public PartsOfStockDetailSmallHeaderPriceNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private PartsOfStockDetailSmallHeaderPriceNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is only the root; slots 1 to 6 are the image and five text views, in the order
        // the superclass takes them.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 1 to 256 are the setters in declaration order; 512 rebinds everything.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChangePrice(String changePrice) {
        // Setters change no view directly; a view updates only when the scheduled rebind runs.
        this.mChangePrice = changePrice;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setChangePriceColor(int changePriceColor) {
        // Takes a colour value, not a resource id, since executeBindings passes it straight to
        // setTextColor.
        this.mChangePriceColor = changePriceColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setChangeRate(String changeRate) {
        this.mChangeRate = changeRate;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public void setChangeRateColor(int changeRateColor) {
        this.mChangeRateColor = changeRateColor;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public void setDelayOrReal(String delayOrReal) {
        this.mDelayOrReal = delayOrReal;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public void setDelayOrRealVisibility(boolean delayOrRealVisibility) {
        // True shows the label, and false removes it from the layout with GONE.
        this.mDelayOrRealVisibility = delayOrRealVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        requestRebind();
    }

    @Override
    public void setPriceTime(String priceTime) {
        this.mPriceTime = priceTime;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        requestRebind();
    }

    @Override
    public void setStateImageResId(int stateImageResId) {
        // This is a drawable resource id, handed as is to setImageResource.
        this.mStateImageResId = stateImageResId;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared together under the lock, so a setter that runs during this
        // pass keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The change and its rate are coloured like the price move; the delay label shows only when asked.
        if ((dirtyFlags & (512 | 1)) != 0) {
            TextViewBindingAdapter.setText(this.countView, this.mChangePrice);
        }
        if ((dirtyFlags & (512 | 2)) != 0) {
            this.countView.setTextColor(this.mChangePriceColor);
        }
        if ((dirtyFlags & (512 | 4)) != 0) {
            TextViewBindingAdapter.setText(this.unitView, this.mChangeRate);
        }
        if ((dirtyFlags & (512 | 8)) != 0) {
            this.unitView.setTextColor(this.mChangeRateColor);
        }
        if ((dirtyFlags & (512 | 16)) != 0) {
            TextViewBindingAdapter.setText(this.valueView, this.mDelayOrReal);
        }
        if ((dirtyFlags & (512 | 32)) != 0) {
            this.valueView.setVisibility(this.mDelayOrRealVisibility ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (512 | 64)) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.mPrice);
        }
        if ((dirtyFlags & (512 | 128)) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, this.mPriceTime);
        }
        if ((dirtyFlags & (512 | 256)) != 0) {
            // This also runs on the first pass even if setStateImageResId was never called, since
            // 512 matches; the image then comes from whatever the field holds.
            this.imageView.setImageResource(this.mStateImageResId);
        }
    }
}
