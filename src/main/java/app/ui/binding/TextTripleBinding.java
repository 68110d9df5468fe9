/*
 * Binds a linear layout holding normal, strong and weak text views, and passes them to the parent
 * binding. No data is bound. invalidateAll sets one flag and queues a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

public class TextTripleBinding extends LinearTextBinding {
    /**
     * Gives the normal, strong and weak ids slots 1 to 3. Slot 0, the layout, is found by its
     * binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public TextTripleBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses four slots: the layout plus three text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, TextTripleBinding.viewIdMap));
    }

    private TextTripleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The parent takes the layout (0), then weak (3), normal (1) and strong (2). A different
        // order sends views to the wrong fields.
        super(bindingComponent, view, 0, (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.layout.setTag((Object)null);
        // Stores this binding on the root view under the data binding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are registered, so this never reports a change.
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.normal, 1);
        TextTripleBinding.viewIdMap.put(R.id.strong, 2);
        TextTripleBinding.viewIdMap.put(R.id.weak, 3);
    }
}
