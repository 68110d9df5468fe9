/*
 * Abstract header binding that keeps a flag image, a badge FrameLayout and five TextViews. It
 * holds the current Fx in a public field that getViewModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

/**
 * Small header bound to a SmallHeaderViewModel.Fx and a loading state. fx and isLoading pair
 * with the abstract setters that concrete subclasses implement.
 */
public abstract class SmallHeaderBinding2 extends ViewDataBinding {
    public final TextView bidText;
    public final FrameLayout badgeContainer;
    public final TextView nameText;
    public final TextView askText;
    public final ImageView flagImage;
    public SmallHeaderViewModel.Fx fx;
    public boolean isLoading;
    public final TextView changePriceText;
    public final TextView priceTimeText;

    /**
     * Fields are filled by position, not by parameter name. The 1st view becomes flagImage and the
     * 2nd badgeContainer. The 3rd becomes changePriceText, the 5th bidText and the 6th
     * priceTimeText. The 9th becomes nameText and the 10th askText. The 4th, 7th and 8th views are
     * not stored.
     */
    public SmallHeaderBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView icon2, FrameLayout container2, TextView priceText2, TextView highText, TextView changeText2, TextView rateText2, TextView volumeText, TextView lowText, TextView currencyText2, TextView expandedText2) {
        super(bindingComponent, rootView, localFieldCount);
        this.flagImage = icon2;
        this.badgeContainer = container2;
        this.changePriceText = priceText2;
        this.bidText = changeText2;
        this.priceTimeText = rateText2;
        this.nameText = currencyText2;
        this.askText = expandedText2;
    }


    /**
     * Returns the fx field as it is, or null until a subclass stores a value.
     */
    public SmallHeaderViewModel.Fx getViewModel() {
        return fx;
    }

    public abstract void setViewModel(SmallHeaderViewModel.Fx fx);

    public abstract void setVisible(boolean isLoading);
}
