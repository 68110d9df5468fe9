package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the small header of a currency or FX quote.
 */
public abstract class SmallHeaderBinding extends ViewDataBinding {
    public final FrameLayout badgeContainer;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView rateText;

    public SmallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout badgeContainer, TextView nameText, TextView priceText, TextView rateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rateText = rateText;
    }
}
