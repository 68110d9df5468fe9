package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

/**
 * Small header bound to a SmallHeaderViewModel.Fx and a loading state. mFx and mIsLoading pair
 * with the abstract setters that concrete subclasses implement.
 */
public abstract class SmallHeaderBinding2 extends ViewDataBinding {
    public final TextView changeText;
    public final FrameLayout container;
    public final TextView currencyText;
    public final TextView expandedText;
    public final ImageView icon;
    public SmallHeaderViewModel.Fx mFx;
    public boolean mIsLoading;
    public final TextView priceText;
    public final TextView rateText;

    /**
     * Ten views arrive in a fixed positional order and only seven become fields. A subclass must
     * still pass all ten, in this order.
     */
    public SmallHeaderBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView icon2, FrameLayout container2, TextView priceText2, TextView highText, TextView changeText2, TextView rateText2, TextView volumeText, TextView lowText, TextView currencyText2, TextView expandedText2) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon2;
        this.container = container2;
        this.priceText = priceText2;
        this.changeText = changeText2;
        this.rateText = rateText2;
        this.currencyText = currencyText2;
        this.expandedText = expandedText2;
    }

    public abstract void setFx(SmallHeaderViewModel.Fx fx);

    public abstract void setIsLoading(boolean isLoading);
}
