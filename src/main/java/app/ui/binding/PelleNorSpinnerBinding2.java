/*
 * Binds a layout that holds one included title binding and a spinner found by view id, and fills
 * the included title with a fixed string. Bit 0x1 marks a change reported by the included binding,
 * and bit 0x2 marks a full refresh. executeBindings sets the title only on 0x2 and flushes the
 * included binding on every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PelleNorSpinnerBinding2 extends SpinnerSectionBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(3);
        // Slot 0, the root, receives one include at binding index 1.
        INCLUDES.setIncludes(0, new String[]{"parts_of_screening_fund_title"}, new int[]{1}, new int[]{2131493223});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The spinner has no binding tag, so mapBindings finds it by this view id and stores it at
        // binding index 2.
        SPARSE_VIEW_IDS.put(2131297228, 2);
    }

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public PelleNorSpinnerBinding2(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private PelleNorSpinnerBinding2(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Spinner) bindings[2], (FundSummaryBinding2) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Linking the included binding forwards its rebind requests here, so this binding runs its
        // pass.
        ViewDataBinding binding = this.includedSection;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it touches includedSection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, the full-refresh bit that executeBindings tests before writing the
            // title.
            dirtyFlags = 2;
        }
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(g.s.n_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; a whole-object change (field id 0)
        // sets bit 0x1, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFundTitle((FundSummaryBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFundTitle(FundSummaryBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A pass triggered only by bit 0x1 skips setText and just flushes the included binding
        // below.
        if ((dirtyFlags & 0x2L) != 0) {
            includedSection.setText(mRoot.getResources().getString(2131755919));
        }
        ViewDataBinding.executeBindingsOn(includedSection);
    }
}
