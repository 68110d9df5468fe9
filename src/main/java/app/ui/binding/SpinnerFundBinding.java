/*
 * Binds a layout of a root LinearLayout, one included part and a Spinner, and keeps the include's
 * text and pending state in step. Bit 1 of dirtyFlags marks a change reported by the include, and
 * bit 2 marks a full invalidation. Only bit 2 makes executeBindings set the include's text, while
 * d() on the include runs on every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class SpinnerFundBinding extends SpinnerBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;

	static {
		// The single include sits in slot 1 under the root. The registered view id maps to slot 2,
		// which the constructor casts to the Spinner, and slot 0 is the root.
		includes.setIncludes(0, new String[]{"parts_of_screening_fund_title"}, new int[]{1}, new int[]{2131493223});
		viewIdIndexes.put(2131297228, 2);
	}

	public SpinnerFundBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 3, includes, viewIdIndexes));
	}

	// the views are mapped once and handed on here
	private SpinnerFundBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The 1 is the single observed local field, the include, matching case 0 in onFieldChange.
		super(component, root, 1, (Spinner) bindings[2], (FundSummaryBinding2) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		if (this.divider != null) {
			this.divider.D = this;
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.divider.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 2) != 0) {
			this.divider.setText(x.getResources().getString(2131755937));
		}
		this.divider.d();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with 2 so the next pass sets the text. By contrast, after the
			// include reports field 0 the flags are 1, and 1 & 2 is 0, so the text is not set
			// again.
			this.dirtyFlags = 2L;
		}
		this.divider.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeDivider((FundSummaryBinding2) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeDivider(FundSummaryBinding2 FundSummaryBinding2, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.divider.setLifecycleOwner(lifecycleOwner);
	}
}
