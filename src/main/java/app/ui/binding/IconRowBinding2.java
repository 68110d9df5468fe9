/*
 * Abstract binding base that holds a ConstraintLayout root and four ImageViews, each handed in by
 * a subclass constructor and kept as a final field. Subclasses must follow the argument order:
 * icon1, then root, then icon2 to icon4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {

    public final ImageView icon1;
    public final ConstraintLayout root;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;

    public IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon1, ConstraintLayout root, ImageView icon2, ImageView icon3, ImageView icon4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.root = root;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
    }

}
