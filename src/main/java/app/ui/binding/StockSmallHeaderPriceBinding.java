/*
 * Holds six views and nine binding variables for price, change, delay and state. Each variable has
 * an abstract setter that subclasses implement, and the m-fields hold the values those setters
 * store. No getters are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the price block of the small stock header. Same views as the large header price block.
 */
public abstract class StockSmallHeaderPriceBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView countView;
    public String mChangePrice;
    /**
     * The color fields are plain ints and are 0 until their setters run.
     */
    public int mChangePriceColor;
    public String mChangeRate;
    public int mChangeRateColor;
    public String mDelayOrReal;
    /**
     * Defaults to false until setDelayOrRealVisibility stores a value.
     */
    public boolean mDelayOrRealVisibility;
    public String mPrice;
    public String mPriceTime;
    /**
     * An int resource id that stays 0 until setStateImageResId is called.
     */
    public int mStateImageResId;

    public StockSmallHeaderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, TextView valueView, TextView unitView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.countView = countView;
    }

    /**
     * Abstract, so whether a change is written to mChangePrice and pushed to a view is decided in
     * the subclass.
     */
    public abstract void setChangePrice(String changePrice);

    public abstract void setChangePriceColor(int changePriceColor);

    public abstract void setChangeRate(String changeRate);

    public abstract void setChangeRateColor(int changeRateColor);

    public abstract void setDelayOrReal(String delayOrReal);

    public abstract void setDelayOrRealVisibility(boolean delayOrRealVisibility);

    public abstract void setPrice(String price);

    public abstract void setPriceTime(String priceTime);

    public abstract void setStateImageResId(int stateImageResId);
}
