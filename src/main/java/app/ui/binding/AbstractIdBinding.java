package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base for bindings; it adds only a shared constant.
 */
abstract public class AbstractIdBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * localFieldCount sets how many observable field slots the binding tracks.
     */
    public AbstractIdBinding(Object component,
                             View root,
                             int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
