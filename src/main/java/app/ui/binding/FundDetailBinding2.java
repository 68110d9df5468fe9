/*
 * Concrete binding for a layout whose ConstraintLayout root holds 28 TextViews. The constructor
 * maps the 29 tagged views, passes them to QuoteDetailBinding, removes their binding tags and
 * requests a first bind. No expression writes to any view, so executeBindings only clears the
 * dirty flag; text reaches these views only through the inherited fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for item_retention_summary. Nothing is bound by expression; the views are handed to
 * QuoteDetailBinding.
 */
public class FundDetailBinding2 extends QuoteDetailBinding {
    public long mDirtyFlags;

    /**
     * 29 is the number of slots: the root in slot 0 plus 28 TextViews in slots 1 to 28.
     */
    public FundDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
    }

    private FundDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match QuoteDetailBinding's parameter order. All 28 are TextViews, so a
        // shifted index still compiles but sends text to the wrong view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26],
                (TextView) bindings[27], (TextView) bindings[28]);
        // -1 marks every bit dirty until invalidateAll sets 1 at the end of the constructor.
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        // Tagging the root lets the data-binding runtime find this binding again from the view, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        // This schedules the first bind. Because executeBindings writes nothing, its only effect
        // is that hasPendingBindings turns false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true only between an invalidateAll and the executeBindings that follows
        // it, because nothing else sets a flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed up is 0), so no change
        // can ever be reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so a concurrent
        // invalidate leaves either 0 or 1, never a partial value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
