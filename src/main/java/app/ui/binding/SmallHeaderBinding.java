/*
 * Holds badge, name, price and rate views along with the current currency and an expanded flag.
 * getViewModel reads mCurrency; setViewModel and setVisible are left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

/**
 * Base for the small header of a currency or FX quote.
 */
public abstract class SmallHeaderBinding extends ViewDataBinding {
    public final FrameLayout badgeContainer;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView rateText;
    public SmallHeaderViewModel.Currency mCurrency;
    /**
     * Public and never read or written in this class, so it stays false unless outside code sets
     * it.
     */
    public boolean expanded;

    public SmallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout badgeContainer, TextView nameText, TextView priceText, TextView rateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rateText = rateText;
    }

    /**
     * Returns null until a subclass or caller stores a currency in mCurrency.
     */
    public SmallHeaderViewModel.Currency getViewModel() {
        return mCurrency;
    }

    public abstract void setViewModel(SmallHeaderViewModel.Currency currency);

    public abstract void setVisible(boolean visible);
}
