/*
 * An abstract binding for a trade history item layout with buy and sell buttons, several layout
 * containers and many TextViews for prices, rates and volumes. The constructor stores the two
 * buttons, four containers and eleven text views as final fields; the other views stay reachable
 * through the view tree. The static inflate creates the item layout through the binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StockButtonsBinding extends ViewDataBinding {
    /**
     * Thirty views arrive in a fixed positional order, and many share a type. A subclass that
     * passes them in another order still compiles but wires the wrong views.
     */
    public StockButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buy
        , Button sell
        , LinearLayout buttons
        , ConstraintLayout valueUpDown
        , TextView name
        , ConstraintLayout valueVolume
        , ConstraintLayout middle
        , LinearLayout date
        , ConstraintLayout valueOpen
        , ConstraintLayout section6
        , LinearLayout row7
        , ConstraintLayout footer
        , ConstraintLayout section9
        , TextView text2
        , TextView text3
        , TextView up
        , TextView text5
        , TextView down
        , TextView price
        , TextView rate
        , TextView text9
        , TextView high
        , TextView low
        , TextView text12
        , TextView text13
        , TextView open
        , TextView close
        , TextView text16
        , TextView volume
        , TextView value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.sell = sell;
        this.buttons = buttons;
        this.name = name;
        this.middle = middle;
        this.date = date;
        this.footer = footer;
        this.up = up;
        this.down = down;
        this.price = price;
        this.rate = rate;
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.volume = volume;
        this.value = value;
    }
    public static final int DEFAULT_ID = 0;
    public final Button buy;
    public final Button sell;
    public final LinearLayout buttons;
    public final TextView name;
    public final ConstraintLayout middle;
    public final LinearLayout date;
    public final ConstraintLayout footer;
    public final TextView up;
    public final TextView down;
    public final TextView price;
    public final TextView rate;
    public final TextView high;
    public final TextView low;
    public final TextView open;
    public final TextView close;
    public final TextView volume;
    public final TextView value;

    public static StockButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The resulting binding is returned typed as this class. attachToRoot decides whether the
        // item is attached to root right away.
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_item, root, attachToRoot, null);
    }
}
