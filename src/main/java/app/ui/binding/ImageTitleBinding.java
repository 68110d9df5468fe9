/*
 * An abstract binding that pairs an ImageView with the nested AdRightIconBinding of an included
 * header layout, and exposes both as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdRightIconBinding header
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
    }
    /**
     * This is a binding of its own, so its views are reached through this object.
     */
    public final AdRightIconBinding header;
    public final ImageView icon;
}
