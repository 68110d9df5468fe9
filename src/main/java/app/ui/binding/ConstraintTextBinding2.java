/*
 * Holds typed references to a ConstraintLayout container and four TextViews of one inflated
 * layout, on top of the data binding base class. A concrete subclass passes the views in, and the
 * fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
    public ConstraintTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TextView labelView
        , TextView valueView
        , TextView unitView
        , TextView noteView
        ) {
        // Java requires the base call first, and it takes the binding component, root view and
        // local field count; the view references are stored only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.noteView = noteView;
    }
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout root;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView noteView;
}
