/*
 * Abstract binding with an icon and a label view plus a public mText string; subclasses implement
 * setText to supply the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FundSummaryBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public String mText;

    public FundSummaryBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setText(String text);
}
