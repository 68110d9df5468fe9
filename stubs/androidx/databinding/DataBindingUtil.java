// Stand-in for the data-binding runtime's DataBindingUtil (not served): inflates or takes a layout's views and
// makes the binding the app's DataBinderMapperImpl names for that layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

public class DataBindingUtil {
    /**
     * This stub has no setter, so the default component is always null, whereas the library's
     * DataBindingUtil.setDefaultComponent can set it.
     */
    private static DataBindingComponent sDefaultComponent;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attaching = parent != null && attachToParent;
        int first = attaching ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attaching) {
            return bind(bindingComponent, view, layoutId);
        }
        // Attached: inflate gave back the parent, the layout's roots are the children it added.
        int added = parent.getChildCount() - first;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(first), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(first + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) g.m.f_2.a.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) g.m.f_2.a.getDataBinder(bindingComponent, roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) view.getTag(R.id.dataBinding);
    }
}
