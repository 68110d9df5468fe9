/*
 * Abstract parent binding that holds one ImageView given by a subclass and passes the component,
 * root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final ImageView imageView;

    public ImageBindingBase(Object component, View root, int localFieldCount, ImageView imageView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
    }
}
