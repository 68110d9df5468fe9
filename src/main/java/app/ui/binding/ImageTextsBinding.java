/*
 * An abstract binding for a layout with an image and three TextViews. The constructor keeps the
 * title, value and note views as fixed public fields for callers to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleView
        , TextView valueView
        , TextView noteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.noteView = noteView;
    }
    public final TextView titleView;
    public final TextView valueView;
    public final TextView noteView;
}
