/*
 * A binding that holds one ImageView. Its static inflate builds the view tree for a fixed layout
 * resource through the binding library and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // static read of the binding library's state; the value is not used
        g.m.d mapper = g.m.f_2.a;
        // The cast works only if the layout's binding is an IconBinding. attachToRoot decides
        // whether the inflated view is added to root.
        return (IconBinding) ViewDataBinding.inflateInternal(inflater, 2131492909, root, attachToRoot, null);
    }
    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public final ImageView icon;
}
