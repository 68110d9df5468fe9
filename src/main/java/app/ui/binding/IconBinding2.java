/*
 * Abstract binding that pairs an ImageView with a nested header binding. The constructor stores
 * both as final fields, so a subclass must supply the header binding already built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding2 extends ViewDataBinding {
    public final app.ui.binding.AdRightIconBinding header;
    public final android.widget.ImageView iconView;
    public IconBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AdRightIconBinding header
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.iconView = iconView;
    }
}
