// Stand-in for the data-binding runtime's DataBinderMapper (not served): maps a layout id and its views to a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the libraries this one builds on; asked too when this one knows a layout not. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
