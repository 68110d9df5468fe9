/*
 * Abstract data-binding class holding an included ad-icon binding and an ImageView. Each is set
 * once by the constructor from its positional arguments and exposed as a public final field, with
 * no added behavior.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {

    @NonNull
    public final AdRightIconBinding adIcon;
    @NonNull
    public final ImageView imageView;

    public ImageGroupBinding(Object bindingComponent, View root, int localFieldCount,
                               AdRightIconBinding adIcon, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.adIcon = adIcon;
        this.imageView = imageView;
    }
}
