/*
 * A concrete binding for a layout with a root ConstraintLayout and one ImageView. It has no
 * variables or observed fields, so dirtyFlags only records whether a bind is still pending, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageContainerBinding extends ImageBindingBase {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	static {
		// The registered view id maps to slot 1 of the bindings array, which the constructor casts
		// to the ImageView; slot 0 is the root.
		viewIdIndexes.put(2131297135, 1);
	}

	public ImageContainerBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 2, null, viewIdIndexes));
	}

	// the views are mapped once and handed on here
	private ImageContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0, (ImageView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
