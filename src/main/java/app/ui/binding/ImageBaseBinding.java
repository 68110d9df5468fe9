/*
 * Abstract binding holding an ImageView inside a FrameLayout, plus the binding of an included
 * AdRightIconBinding layout exposed as gridBar. It stores only the references passed in and adds
 * no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final AdRightIconBinding gridBar;
    public final FrameLayout frame;
    public final ImageView image;

    public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AdRightIconBinding gridBar
        , FrameLayout frame
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gridBar = gridBar;
        this.frame = frame;
        this.image = image;
    }

}
