/*
 * Abstract binding for a row that holds an included AdRightIconBinding, a frame, an image, a row
 * layout and two text views, each exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final AdRightIconBinding adRightIcon;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final LinearLayout rowLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Fields are filled in parameter order: the included binding first, then the frame, image, row
     * layout, title text and subtitle text.
     */
    public ItemImageBinding(Object bindingComponent, View rootView, int localFieldCount, AdRightIconBinding adRightIcon2, FrameLayout frame2, ImageView imageView2, LinearLayout rowLayout2, TextView titleText2, TextView subtitleText2) {
        super(bindingComponent, rootView, localFieldCount);
        this.adRightIcon = adRightIcon2;
        this.frame = frame2;
        this.imageView = imageView2;
        this.rowLayout = rowLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
