/*
 * Binds a layout built from eleven included layouts, two of them nested inside another part, and
 * keeps their text and pending state in step. The constructor maps thirteen slots, links each
 * include back to this binding and forces a full invalidation. One dirtyFlags word holds a bit per
 * observed include plus bit 2048 for a full rebind. executeBindings takes and clears that word
 * under the lock, sets the include texts only when 2048 was set, then calls d() on every include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppHelpers;

public class PelleNorBinding extends StockDetailBaseBinding {

	/**
	 * Describes the included layouts over thirteen binding slots; mapBindings uses this table to
	 * place each include's binding in its slot.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
	public final LinearLayout containerLayout;
	public long dirtyFlags = -1L;

	static {
		// The includes directly under slot 0 land in slots 2, 3, 4, 5 and 8 to 12. The name, slot
		// and layout-id arrays must stay the same length and in the same order.
		includes.setIncludes(0, new String[]{"parts_of_screening_fund_title", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_expandable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item"}, new int[]{2, 3, 4, 5, 8, 9, 10, 11, 12}, new int[]{2131493223, 2131493222, 2131493222, 2131493220, 2131493222, 2131493222, 2131493222, 2131493222, 2131493222});
		// Slot 1 holds two more includes, in slots 6 and 7, so they sit inside that part of the
		// layout rather than directly under the root.
		includes.setIncludes(1, new String[]{"parts_of_checkable_child_text_item", "parts_of_checkable_child_text_item"}, new int[]{6, 7}, new int[]{2131493219, 2131493219});
	}

	public PelleNorBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 13, includes, null));
	}

	// the views are mapped once and handed on here
	private PelleNorBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The 11 is the number of observed local fields, matching cases 0 to 10 in onFieldChange.
		// Each slot cast must agree with the include table above.
		super(component, root, 11, (CheckableParentTextItemBinding) bindings[8], (CheckableParentTextItemBinding) bindings[3], (CheckableParentTextItemBinding) bindings[9], (CheckableParentTextItemBinding) bindings[10], (CheckableItemBinding) bindings[5], (LinearLayout) bindings[1], (CheckableBaseBinding) bindings[6], (CheckableBaseBinding) bindings[7], (CheckableParentTextItemBinding) bindings[4], (CheckableParentTextItemBinding) bindings[11], (CheckableParentTextItemBinding) bindings[12], (FundSummaryBinding2) bindings[2]);
		// Each non-null include gets this binding assigned to its D field before any binding runs.
		if (this.leftPanel != null) {
			this.leftPanel.D = this;
		}
		if (this.centerPanel != null) {
			this.centerPanel.D = this;
		}
		if (this.rightPanel != null) {
			this.rightPanel.D = this;
		}
		if (this.bottomPanel != null) {
			this.bottomPanel.D = this;
		}
		if (this.tabPanel != null) {
			this.tabPanel.D = this;
		}
		this.headerLayout.setTag((Object) null);
		if (this.chartPanel != null) {
			this.chartPanel.D = this;
		}
		if (this.priceChart != null) {
			this.priceChart.D = this;
		}
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag((Object) null);
		if (this.summaryPanel != null) {
			this.summaryPanel.D = this;
		}
		if (this.footerPanel != null) {
			this.footerPanel.D = this;
		}
		if (this.statusPanel != null) {
			this.statusPanel.D = this;
		}
		if (this.dividerPanel != null) {
			this.dividerPanel.D = this;
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Returns true if this binding's own flags are non-zero, checked under the lock, or if any
	 * include still has pending work. The includes are asked in turn, and the first one that
	 * answers true ends the scan.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.dividerPanel.hasPendingBindings()) {
			return true;
		}
		if (this.centerPanel.hasPendingBindings()) {
			return true;
		}
		if (this.summaryPanel.hasPendingBindings()) {
			return true;
		}
		if (this.tabPanel.hasPendingBindings()) {
			return true;
		}
		if (this.chartPanel.hasPendingBindings()) {
			return true;
		}
		if (this.priceChart.hasPendingBindings()) {
			return true;
		}
		if (this.leftPanel.hasPendingBindings()) {
			return true;
		}
		if (this.rightPanel.hasPendingBindings()) {
			return true;
		}
		if (this.bottomPanel.hasPendingBindings()) {
			return true;
		}
		if (this.footerPanel.hasPendingBindings()) {
			return true;
		}
		return this.statusPanel.hasPendingBindings();
	}

	@Override
	public void executeBindings() {
		// Reading and clearing the flags in one synchronized block keeps a change flagged during
		// the view updates for the next pass instead of losing it.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// the titles are only set after a full invalidation
		long allDirty = dirtyFlags & 2048;
		// Right after construction the flags are 2048, and 2048 & 2048 is non-zero, so all eleven
		// texts are set. If only the left include changed, the flags are 1, and 1 & 2048 is 0, so
		// the texts are left as they are.
		if (allDirty != 0) {
			AppHelpers.setTextFromResourceAlt(x, 2131755845, this.leftPanel);
			AppHelpers.setTextFromResourceAlt(x, 2131755846, this.centerPanel);
			AppHelpers.setTextFromResourceAlt(x, 2131755847, this.rightPanel);
			AppHelpers.setTextFromResourceAlt(x, 2131755850, this.bottomPanel);
			// tabPanel and dividerPanel get a resolved string through setText; the others go
			// through AppHelpers with x, the resource id and the include.
			this.tabPanel.setText(x.getResources().getString(2131755858));
			AppHelpers.setTextFromResource(x, 2131755885, this.chartPanel);
			AppHelpers.setTextFromResource(x, 2131755886, this.priceChart);
			AppHelpers.setTextFromResourceAlt(x, 2131755899, this.summaryPanel);
			AppHelpers.setTextFromResourceAlt(x, 2131755900, this.footerPanel);
			AppHelpers.setTextFromResourceAlt(x, 2131755902, this.statusPanel);
			this.dividerPanel.setText(x.getResources().getString(2131755924));
		}
		// Bits 1 to 1024 are cleared above but never tested; each pass calls d() on all eleven
		// includes whatever the flags were.
		this.dividerPanel.d();
		this.centerPanel.d();
		this.summaryPanel.d();
		this.tabPanel.d();
		this.chartPanel.d();
		this.priceChart.d();
		this.leftPanel.d();
		this.rightPanel.d();
		this.bottomPanel.d();
		this.footerPanel.d();
		this.statusPanel.d();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, so a full invalidation leaves only bit 2048, the one bit
			// executeBindings tests.
			this.dirtyFlags = 2048L;
		}
		// Each include is invalidated as well, and then a single rebind is requested for this
		// binding.
		this.dividerPanel.invalidateAll();
		this.centerPanel.invalidateAll();
		this.summaryPanel.invalidateAll();
		this.tabPanel.invalidateAll();
		this.chartPanel.invalidateAll();
		this.priceChart.invalidateAll();
		this.leftPanel.invalidateAll();
		this.rightPanel.invalidateAll();
		this.bottomPanel.invalidateAll();
		this.footerPanel.invalidateAll();
		this.statusPanel.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Maps each observed local field id to its include. The handlers below set bit 1 <<
		// localFieldId, so id 3 (statusPanel) sets 8 and id 10 (centerPanel) sets 1024. Unknown
		// ids return false.
		switch (localFieldId) {
			case 0:
				return onChangeLeftPanel((CheckableParentTextItemBinding) object, fieldId);
			case 1:
				return onChangePriceChart((CheckableBaseBinding) object, fieldId);
			case 2:
				return onChangeTabPanel((CheckableItemBinding) object, fieldId);
			case 3:
				return onChangeStatusPanel((CheckableParentTextItemBinding) object, fieldId);
			case 4:
				return onChangeSummaryPanel((CheckableParentTextItemBinding) object, fieldId);
			case 5:
				return onChangeRightPanel((CheckableParentTextItemBinding) object, fieldId);
			case 6:
				return onChangeBottomPanel((CheckableParentTextItemBinding) object, fieldId);
			case 7:
				return onChangeFooterPanel((CheckableParentTextItemBinding) object, fieldId);
			case 8:
				return onChangeChartPanel((CheckableBaseBinding) object, fieldId);
			case 9:
				return onChangeDividerPanel((FundSummaryBinding2) object, fieldId);
			case 10:
				return onChangeCenterPanel((CheckableParentTextItemBinding) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeLeftPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		// Only field id 0 counts as a change; any other id returns false and leaves the flags
		// alone. Every handler below follows the same rule with its own bit.
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePriceChart(CheckableBaseBinding CheckableBaseBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeChartPanel(CheckableBaseBinding CheckableBaseBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 256;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTabPanel(CheckableItemBinding CheckableItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSummaryPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRightPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBottomPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 64;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooterPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 128;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDividerPanel(FundSummaryBinding2 FundSummaryBinding2, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 512;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCenterPanel(CheckableParentTextItemBinding CheckableParentTextItemBinding, int i) {
		if (i == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1024;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Hands the same lifecycle owner to all eleven includes, so their observation follows this
		// binding's owner.
		super.setLifecycleOwner(lifecycleOwner);
		this.dividerPanel.setLifecycleOwner(lifecycleOwner);
		this.centerPanel.setLifecycleOwner(lifecycleOwner);
		this.summaryPanel.setLifecycleOwner(lifecycleOwner);
		this.tabPanel.setLifecycleOwner(lifecycleOwner);
		this.chartPanel.setLifecycleOwner(lifecycleOwner);
		this.priceChart.setLifecycleOwner(lifecycleOwner);
		this.leftPanel.setLifecycleOwner(lifecycleOwner);
		this.rightPanel.setLifecycleOwner(lifecycleOwner);
		this.bottomPanel.setLifecycleOwner(lifecycleOwner);
		this.footerPanel.setLifecycleOwner(lifecycleOwner);
		this.statusPanel.setLifecycleOwner(lifecycleOwner);
	}
}
