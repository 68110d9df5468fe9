/*
 * Abstract binding for an item with a checkbox, an icon and a container, plus text and checked
 * values that subclasses handle through setText and setChecked. The constructor keeps only the
 * three views. The text and checked fields are not set here, so they hold null and false until
 * something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public String text;
    public boolean checked;
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout container
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.iconView = iconView;
    }
    public abstract void setText(String text);
    public abstract void setChecked(boolean checked);
}
