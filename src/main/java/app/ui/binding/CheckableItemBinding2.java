/*
 * Holds the three views of a checkable image row (check box, container and icon) plus the icon
 * drawable that a subclass's setIcon records for its next bind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a checkable row that shows an image (the rating stars) instead of a text label.
 */
public abstract class CheckableItemBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final ImageView iconView;
    /**
     * CheckableImageBinding's setIcon writes mIcon and its executeBindings reads it, so until a
     * bind runs iconView may still show the previous drawable.
     */
    public Drawable mIcon;

    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout container, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.iconView = iconView;
    }

    public abstract void setIcon(Drawable icon);
}
