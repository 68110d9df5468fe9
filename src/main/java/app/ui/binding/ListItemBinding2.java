/*
 * Declares the abstract binding for a LinearLayout list item, keeping only rootLayout, plus a
 * static inflate helper that works from a fixed resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout2, View topHr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
    }

    public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The field read is kept for its class initialization; its value is not used.
        g.m.d ignored = g.m.f_2.a;
        // The result of g is cast to ListItemBinding2, so a ClassCastException is thrown here if
        // it returns another type.
        return (ListItemBinding2) g(inflater, 2131493312, root, attachToRoot, null);
    }
}
