package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an image banner ad: the image, its frame and the included opt-out mark.
 */
public abstract class ImageFrameBinding2 extends ViewDataBinding {
    public final AdRightIconBinding adIMark;
    public final FrameLayout adFrame;
    public final ImageView image;

    public ImageFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, AdRightIconBinding adIMark, FrameLayout adFrame, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIMark = adIMark;
        this.adFrame = adFrame;
        this.image = image;
    }
}
