/*
 * Declares the abstract binding for a header made of an included AdRightIconBinding, a
 * FrameLayout, an ImageView, a LinearLayout and two TextViews. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each argument in its final
 * field, in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final AdRightIconBinding includedHeader;
    public final FrameLayout frame;
    public final ImageView icon;
    public final LinearLayout linearLayout;
    public final TextView text1;
    public final TextView text2;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AdRightIconBinding includedHeader2, FrameLayout frame2, ImageView icon2, LinearLayout linearLayout2, TextView text12, TextView text22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader2;
        this.frame = frame2;
        this.icon = icon2;
        this.linearLayout = linearLayout2;
        this.text1 = text12;
        this.text2 = text22;
    }
}
