/*
 * An abstract binding for a stock indicator panel with a nested divider binding, ten
 * ConstraintLayout sections and many TextViews. The constructor keeps the divider, the root
 * section and twelve text views as final fields: name, value, change, rate, high, low, open,
 * close, volume, cap, previous and date. The other arguments are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StockIndicatorsBinding extends ViewDataBinding {
    /**
     * Thirty-four arguments come in a fixed order, most of them TextViews, so a reordered call
     * still compiles but binds the wrong views.
     */
    public StockIndicatorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout frame
        , ItemDividerBinding dividerBinding
        , ConstraintLayout root
        , ConstraintLayout valueUpDown
        , ConstraintLayout valueVolume
        , ConstraintLayout valuePreClose
        , ConstraintLayout valueOpen
        , ConstraintLayout valueMarketCap
        , ConstraintLayout valueIssued
        , ConstraintLayout valueHigh
        , ConstraintLayout valueDividendsPerShare
        , TextView nameView
        , TextView text2
        , TextView text3
        , TextView valueView
        , TextView changeView
        , TextView text6
        , TextView rateView
        , TextView highView
        , TextView lowView
        , TextView openView
        , TextView closeView
        , TextView volumeView
        , TextView capView
        , TextView prevView
        , TextView text15
        , TextView dateView
        , TextView text17
        , TextView text18
        , TextView text19
        , TextView text20
        , TextView text21
        , TextView text22
        , TextView text23
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBinding = dividerBinding;
        this.root = root;
        this.nameView = nameView;
        this.valueView = valueView;
        this.changeView = changeView;
        this.rateView = rateView;
        this.highView = highView;
        this.lowView = lowView;
        this.openView = openView;
        this.closeView = closeView;
        this.volumeView = volumeView;
        this.capView = capView;
        this.prevView = prevView;
        this.dateView = dateView;
    }
    public static final int DEFAULT_ID = 0;
    /**
     * This is a binding of its own, so the divider's views are reached through it rather than
     * through this class.
     */
    public final ItemDividerBinding dividerBinding;
    public final ConstraintLayout root;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView changeView;
    public final TextView rateView;
    public final TextView highView;
    public final TextView lowView;
    public final TextView openView;
    public final TextView closeView;
    public final TextView volumeView;
    public final TextView capView;
    public final TextView prevView;
    public final TextView dateView;
}
