/*
 * Binds a frame layout that wraps one image view and passes the image to the parent binding. No
 * data is bound. invalidateAll only sets a flag and executeBindings clears it, so
 * hasPendingBindings is true between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

public class ImageFrameBinding extends IconBinding {
    /**
     * Gives the image view id slot 1. Slot 0, the root frame, is found by its binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout frameLayout;
    public long dirtyFlags;

    public ImageFrameBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses two slots: the root frame and the image. The null means there are no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ImageFrameBinding.viewIdMap));
    }

    private ImageFrameBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // No local fields are observed (count 0), which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (ImageView)bindings[1]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag((Object)null);
        // Stores this binding on the root view under the data binding tag id so it can be found
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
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
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.image, 1);
    }
}
