/*
 * Abstract holder for the views of a large ad row: an image, a title and description inside a text
 * layout, a detail button and a nested binding for the included mark. It binds nothing itself; a
 * subclass passes each view in once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the large responsive ad with a detail button. The opt-out mark is an included layout.
 */
public abstract class LargeResponsiveWithButtonBinding extends ViewDataBinding {
    /**
     * This is a binding of its own rather than a view, so the mark's views are reached through it.
     */
    public final AdRightIconBinding adIconBinding;
    public final Button buttonForDetail;
    public final ImageView imageViewAdImage;
    public final LinearLayout textLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public LargeResponsiveWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AdRightIconBinding adIconBinding, Button buttonForDetail, ImageView imageViewAdImage, LinearLayout textLayout, TextView descriptionText, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIconBinding = adIconBinding;
        this.buttonForDetail = buttonForDetail;
        this.imageViewAdImage = imageViewAdImage;
        this.textLayout = textLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
