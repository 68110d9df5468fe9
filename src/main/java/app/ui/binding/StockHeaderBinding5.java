/*
 * Abstract binding for a small stock header: a logo, a container and seven value TextViews passed
 * in, plus a notice TextView found by id on the root. The view model lives in the stock field and
 * is read by getViewModel. setViewModel and setVisible are left to subclasses, so stock and
 * expanded stay null and false until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public abstract class StockHeaderBinding5 extends ViewDataBinding {
    public final android.widget.ImageView logoView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView highText;
    public final android.widget.TextView lowText;
    public final android.widget.TextView openText;
    public final android.widget.TextView closeText;
    /** Notice label whose text the adapters shorten on narrow screens. */
    public final TextView notice;
    /**
     * Returned as it is by getViewModel; this class never writes it.
     */
    public SmallHeaderViewModel.Stock stock;
    public boolean expanded;
    public StockHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoView
        , FrameLayout container
        , TextView priceText
        , TextView changeText
        , TextView volumeText
        , TextView highText
        , TextView lowText
        , TextView openText
        , TextView closeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.container = container;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        // The notice view is not passed in but looked up on _root with findViewById, so it is null
        // when the inflated layout has no view with that id. Callers should check for null before
        // using it.
        this.notice = _root.findViewById(R.id.textViewSmallHeaderNotice);
    }

    public SmallHeaderViewModel.Stock getViewModel() {
        return stock;
    }

    /**
     * Subclasses define how a new view model is stored and shown.
     */
    public abstract void setViewModel(SmallHeaderViewModel.Stock stock);
    public abstract void setVisible(boolean expanded);
}
