/*
 * Builds and keeps up to date the binding for a screen made of one root LinearLayout, seven nested
 * LinearLayouts and 62 included item layouts, stored together in a 70-entry view array. The static
 * initializer tells mapBindings which layout sits at which array slot under which container. The
 * constructor types each slot, hands the slots to the superclass, links every include back to this
 * binding and ends with invalidateAll. invalidateAll sets bit 62 of dirtyFlags, invalidates every
 * include and schedules a pass, and executeBindings then takes the flags under the lock, writes
 * the texts only when bit 62 was set, and calls d() on every include. onFieldChange turns a
 * whole-object change of include n into bit n, while hasPendingBindings and setLifecycleOwner
 * reach the same set of includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.R;

/**
 * The sectionNHeader, sectionNItemM, sectionNItems and fundTitle fields used throughout are not
 * declared here, so they are inherited from MainContentBinding and filled by the superclass
 * constructor from the typed array entries. This class adds only the root container field, the
 * dirty bit set and the per-include wiring. Every method below names the same 62 includes, so
 * adding or removing an include means editing INCLUDES, the constructor arguments, the link steps,
 * every fan-out method and the onFieldChange switch together.
 */
public class FundScreeningBinding3 extends MainContentBinding {

    /**
     * Static and shared by every instance, so it is filled exactly once, before the first
     * constructor call can pass it to mapBindings. For each container slot it records which layout
     * is included at which array slot, and mapBindings uses that to place each include's binding
     * object in the array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // The 70 is the array size: slots 0–7 are the plain containers, and 8–69 hold the 62
        // includes. Check: 11 + 9 + 4 + 11 + 11 + 3 + 7 + 6 = 62 includes, and 62 + 8 = 70, so the
        // highest slot, 69, fills the array exactly.
        INCLUDES = new ViewDataBinding.IncludedLayouts(70);
        // Container slot 0, the root container, hosts 11 includes. The three arrays are parallel:
        // entry i of the names, of the slot numbers and of the layout ids describe one include, so
        // all three must keep the same length and order. For example, entry 0 puts the title
        // layout at slot 8, and entry 3 puts a non-expandable parent item at slot 24.
        INCLUDES.setIncludes(
                0,
                new String[]{
                        "parts_of_screening_fund_title",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item",
                        "parts_of_checkable_parent_text_item",
                        "parts_of_checkable_parent_text_item",
                        "parts_of_checkable_expandable_parent_text_item"},
                new int[]{8, 9, 19, 24, 25, 37, 49, 53, 61, 62, 63},
                new int[]{
                        R.layout.parts_of_screening_fund_title,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item,
                        R.layout.parts_of_checkable_parent_text_item,
                        R.layout.parts_of_checkable_parent_text_item,
                        R.layout.parts_of_checkable_expandable_parent_text_item
                });
        // Container slot 1 holds nine child items in slots 10–18. These slots follow directly
        // after slot 9, the expandable parent item placed in the root container. The
        // child-container slots that follow keep the same numbering pattern.
        INCLUDES.setIncludes(
                1,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 2 holds four child items in slots 20–23, numbered right after the
        // expandable parent at slot 19.
        INCLUDES.setIncludes(
                2,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{20, 21, 22, 23},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 3 holds eleven child items in slots 26–36. They are numbered after the
        // expandable parent at slot 25; the non-expandable parent at 24 has no container of its
        // own in this table.
        INCLUDES.setIncludes(
                3,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 4 holds eleven child items in slots 38–48, numbered right after the
        // expandable parent at slot 37.
        INCLUDES.setIncludes(
                4,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 5 holds three child items in slots 50–52, numbered right after the
        // expandable parent at slot 49.
        INCLUDES.setIncludes(
                5,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{50, 51, 52},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 6 holds seven child items in slots 54–60, numbered right after the
        // expandable parent at slot 53.
        INCLUDES.setIncludes(
                6,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{54, 55, 56, 57, 58, 59, 60},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
        // Container slot 7 holds the last six child items in slots 64–69. They follow the
        // expandable parent at 63, which comes after the two non-expandable parents at 61 and 62.
        // Slot 69 is the top of the 70-entry array, so any new include here also needs a larger
        // size in both IncludedLayouts and mapBindings.
        INCLUDES.setIncludes(
                7,
                new String[]{
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item",
                        "parts_of_checkable_child_text_item"},
                new int[]{64, 65, 66, 67, 68, 69},
                new int[]{
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item,
                        R.layout.parts_of_checkable_child_text_item
                });
    }

    /**
     * Taken from array slot 0, the container that INCLUDES lists as hosting the 11 root-level
     * includes. Being final, it must be assigned exactly once in the private constructor.
     */
    public final LinearLayout containerLayout;
    /**
     * Bits 0–61 each mark one local field id from onFieldChange, and bit 62 marks a full refresh.
     * The -1L start value is replaced by invalidateAll at the end of the constructor, because
     * field initializers run right after super(...) returns and before the constructor body. Every
     * read and write in the methods below holds the lock on this object.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 70-slot array, using INCLUDES to
     * place each included layout's binding. A slot stays null when its view is not found. The
     * array is built inline in the this(...) call because Java allows no statements before
     * this(...). That is why a separate private constructor does the rest.
     */
    public FundScreeningBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, INCLUDES, null));
    }

    /**
     * Each cast must agree with the layout INCLUDES puts at that slot: slot 8 to
     * FundSummaryBinding2; 24, 61 and 62 to CheckableParentTextItemBinding; 9, 19, 25, 37, 49, 53
     * and 63 to CheckableItemBinding; the other include slots to CheckableBaseBinding; slots 1–7
     * to LinearLayout. A mismatch throws ClassCastException here, at construction time.
     */
    private FundScreeningBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 62 equals the number of local field ids that onFieldChange handles (0–61). The
        // argument order is fixed by the superclass parameter list. Long runs of
        // CheckableBaseBinding arguments mean two swapped entries still compile and silently bind
        // the wrong item, so any reorder must be checked slot by slot.
        super(bindingComponent, root, 62,
                (CheckableItemBinding) objects[53], (CheckableBaseBinding) objects[59],
                (CheckableBaseBinding) objects[60], (CheckableBaseBinding) objects[56],
                (CheckableBaseBinding) objects[58], (LinearLayout) objects[6],
                (CheckableBaseBinding) objects[57], (CheckableBaseBinding) objects[54],
                (CheckableBaseBinding) objects[55], (CheckableItemBinding) objects[63],
                (CheckableBaseBinding) objects[69], (CheckableBaseBinding) objects[68],
                (LinearLayout) objects[7], (CheckableBaseBinding) objects[65],
                (CheckableBaseBinding) objects[64], (CheckableBaseBinding) objects[67],
                (CheckableBaseBinding) objects[66], (CheckableParentTextItemBinding) objects[61],
                (CheckableItemBinding) objects[19], (LinearLayout) objects[2],
                (CheckableBaseBinding) objects[23], (CheckableBaseBinding) objects[22],
                (CheckableBaseBinding) objects[20], (CheckableBaseBinding) objects[21],
                (CheckableParentTextItemBinding) objects[24], (CheckableItemBinding) objects[9],
                (LinearLayout) objects[1], (CheckableBaseBinding) objects[11],
                (CheckableBaseBinding) objects[12], (CheckableBaseBinding) objects[10],
                (CheckableBaseBinding) objects[14], (CheckableBaseBinding) objects[15],
                (CheckableBaseBinding) objects[13], (CheckableBaseBinding) objects[17],
                (CheckableBaseBinding) objects[18], (CheckableBaseBinding) objects[16],
                (CheckableItemBinding) objects[37], (LinearLayout) objects[4],
                (CheckableBaseBinding) objects[48], (CheckableBaseBinding) objects[44],
                (CheckableBaseBinding) objects[43], (CheckableBaseBinding) objects[41],
                (CheckableBaseBinding) objects[38], (CheckableBaseBinding) objects[39],
                (CheckableBaseBinding) objects[46], (CheckableBaseBinding) objects[47],
                (CheckableBaseBinding) objects[40], (CheckableBaseBinding) objects[42],
                (CheckableBaseBinding) objects[45], (CheckableItemBinding) objects[49],
                (LinearLayout) objects[5], (CheckableBaseBinding) objects[50],
                (CheckableBaseBinding) objects[51], (CheckableBaseBinding) objects[52],
                (CheckableItemBinding) objects[25], (CheckableBaseBinding) objects[33],
                (LinearLayout) objects[3], (CheckableBaseBinding) objects[31],
                (CheckableBaseBinding) objects[36], (CheckableBaseBinding) objects[35],
                (CheckableBaseBinding) objects[29], (CheckableBaseBinding) objects[26],
                (CheckableBaseBinding) objects[27], (CheckableBaseBinding) objects[32],
                (CheckableBaseBinding) objects[28], (CheckableBaseBinding) objects[30],
                (CheckableBaseBinding) objects[34], (CheckableParentTextItemBinding) objects[62],
                (FundSummaryBinding2) objects[8]);

        // included bindings report their changes to this binding
        ViewDataBinding binding = section7Header;
        // Because mapBindings leaves a slot null when the view is absent, the null check skips the
        // link for that include instead of throwing.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item6;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item7;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Each setTag(null) on a container clears the tag that mapBindings read to find it,
        // leaving the view's plain tag free for other use. Each link step and tag step touches a
        // different object, so their interleaved order carries no dependency.
        section7Items.setTag(null);
        binding = section7Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section7Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Item6;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Item5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        section10Items.setTag(null);
        binding = section10Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section10Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Section 8 and the section 3 and 9 headers below get no items container of their own,
        // which matches the three non-expandable parent slots in INCLUDES.
        binding = section8Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section2Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        section2Items.setTag(null);
        binding = section2Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section2Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section2Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section2Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section3Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        section1Items.setTag(null);
        binding = section1Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item6;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item8;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item9;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section1Item7;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Section 5 links eleven items here, and section 4 below links another eleven; these match
        // the two eleven-item containers at slots 3 and 4 in INCLUDES.
        section5Items.setTag(null);
        binding = section5Item11;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item7;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item6;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item9;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item10;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section5Item8;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section6Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        section6Items.setTag(null);
        binding = section6Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section6Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section6Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item8;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        section4Items.setTag(null);
        binding = section4Item6;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item11;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item10;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item7;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section4Item9;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        binding = section9Header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // The subclass's own field is assigned only after the superclass has stored all the other
        // slots. This is the only view in the array that does not go to the superclass.
        containerLayout = (LinearLayout) objects[0];
        containerLayout.setTag(null);
        // fundTitle is linked last among the includes; like the others, it is skipped when null.
        binding = fundTitle;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        // Storing this binding under the library's dataBinding tag id is what lets the library
        // look up the binding again from root. Doing it after all links means a lookup never finds
        // a half-wired binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1L start value with bit 62 alone, invalidates every include and schedules
        // the first pass. That pass is the one that writes all the texts.
        invalidateAll();
    }

    /**
     * Runs one binding pass. It takes a snapshot of the flags, writes the static texts only on a
     * full refresh, and then calls d() on each of the 62 includes in section order.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void executeBindings() {
        // The snapshot is taken and the field cleared in one locked step. A change that arrives
        // during the pass then sets fresh bits and schedules another pass instead of being wiped
        // out unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bit 62 is only set by invalidateAll(): the static texts are applied then
        if ((dirtyFlags & 4611686018427387904L) != 0) {
            // Worked case: right after invalidateAll, the snapshot is 2^62, so the masked test is
            // nonzero and every text below is written. If onFieldChange set only local id 5, the
            // snapshot is 0x20, the masked test gives 0, and this block is skipped. Bits 0–61 are
            // cleared with the snapshot, but nothing in this method tests them.
            section7Header.setText(mRoot.getResources().getString(2131755832));
            // Child items get their text through AppHelpers.setTextFromResource, with the root
            // view, an id and the item binding. The same three-argument pattern repeats for every
            // item in every section.
            AppHelpers.setTextFromResource(mRoot, 2131755916, section7Item6);
            AppHelpers.setTextFromResource(mRoot, 2131755917, section7Item7);
            AppHelpers.setTextFromResource(mRoot, 2131755822, section7Item3);
            AppHelpers.setTextFromResource(mRoot, 2131755918, section7Item5);
            AppHelpers.setTextFromResource(mRoot, 2131755862, section7Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755912, section7Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755913, section7Item2);
            // Headers of sections 7, 10, 2, 1, 5, 6 and 4 call setText with a string looked up via
            // getResources().getString on the root view, while headers 8, 3 and 9 go through
            // setTextFromResourceAlt.
            section10Header.setText(mRoot.getResources().getString(2131755833));
            AppHelpers.setTextFromResource(mRoot, 2131755828, section10Item6);
            AppHelpers.setTextFromResource(mRoot, 2131755829, section10Item5);
            AppHelpers.setTextFromResource(mRoot, 2131755851, section10Item2);
            AppHelpers.setTextFromResource(mRoot, 2131755852, section10Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755914, section10Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755915, section10Item3);
            // One of the three headers that use the Alt helper with the root view and an id. It is
            // not given a resolved string.
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755834, section8Header);
            section2Header.setText(mRoot.getResources().getString(2131755835));
            AppHelpers.setTextFromResource(mRoot, 2131755844, section2Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755884, section2Item3);
            AppHelpers.setTextFromResource(mRoot, 2131755895, section2Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755906, section2Item2);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755836, section3Header);
            section1Header.setText(mRoot.getResources().getString(2131755837));
            AppHelpers.setTextFromResource(mRoot, 2131755887, section1Item2);
            AppHelpers.setTextFromResource(mRoot, 2131755888, section1Item3);
            AppHelpers.setTextFromResource(mRoot, 2131755889, section1Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755893, section1Item5);
            AppHelpers.setTextFromResource(mRoot, 2131755894, section1Item6);
            AppHelpers.setTextFromResource(mRoot, 2131755896, section1Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755908, section1Item8);
            AppHelpers.setTextFromResource(mRoot, 2131755909, section1Item9);
            AppHelpers.setTextFromResource(mRoot, 2131755910, section1Item7);
            section5Header.setText(mRoot.getResources().getString(2131755838));
            AppHelpers.setTextFromResource(mRoot, 2131755853, section5Item11);
            AppHelpers.setTextFromResource(mRoot, 2131755848, section5Item7);
            AppHelpers.setTextFromResource(mRoot, 2131755849, section5Item6);
            AppHelpers.setTextFromResource(mRoot, 2131755850, section5Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755859, section5Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755860, section5Item2);
            AppHelpers.setTextFromResource(mRoot, 2131755854, section5Item9);
            AppHelpers.setTextFromResource(mRoot, 2131755855, section5Item10);
            AppHelpers.setTextFromResource(mRoot, 2131755899, section5Item3);
            AppHelpers.setTextFromResource(mRoot, 2131755900, section5Item5);
            AppHelpers.setTextFromResource(mRoot, 2131755856, section5Item8);
            section6Header.setText(mRoot.getResources().getString(2131755839));
            // Items 1 and 2 of sections 4, 5 and 6 pass the same two ids, 2131755859 and
            // 2131755860. Changing the id for one call changes only that item.
            AppHelpers.setTextFromResource(mRoot, 2131755859, section6Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755860, section6Item2);
            AppHelpers.setTextFromResource(mRoot, 2131755911, section6Item3);
            section4Header.setText(mRoot.getResources().getString(2131755840));
            AppHelpers.setTextFromResource(mRoot, 2131755830, section4Item8);
            AppHelpers.setTextFromResource(mRoot, 2131755843, section4Item6);
            // Items 11, 10 and 4 of section 4 reuse the ids given to section 5 items 7, 6 and 4.
            // Items 3 and 5 of both sections also share 2131755899 and 2131755900.
            AppHelpers.setTextFromResource(mRoot, 2131755848, section4Item11);
            AppHelpers.setTextFromResource(mRoot, 2131755849, section4Item10);
            AppHelpers.setTextFromResource(mRoot, 2131755850, section4Item4);
            AppHelpers.setTextFromResource(mRoot, 2131755859, section4Item1);
            AppHelpers.setTextFromResource(mRoot, 2131755860, section4Item2);
            AppHelpers.setTextFromResource(mRoot, 2131755883, section4Item7);
            AppHelpers.setTextFromResource(mRoot, 2131755899, section4Item3);
            AppHelpers.setTextFromResource(mRoot, 2131755900, section4Item5);
            AppHelpers.setTextFromResource(mRoot, 2131755903, section4Item9);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755841, section9Header);
            // fundTitle is written last, still inside the full-refresh block, so it too is written
            // only when bit 62 was set.
            fundTitle.setText(mRoot.getResources().getString(2131755922));
        }

        // These d() calls sit outside the flag test and so run on every pass, including passes
        // triggered only by a per-include bit.
        fundTitle.d();
        section1Header.d();
        section1Item1.d();
        section1Item2.d();
        section1Item3.d();
        section1Item4.d();
        section1Item5.d();
        section1Item6.d();
        section1Item7.d();
        section1Item8.d();
        section1Item9.d();
        section2Header.d();
        section2Item1.d();
        section2Item2.d();
        section2Item3.d();
        section2Item4.d();
        section3Header.d();
        section4Header.d();
        section4Item1.d();
        section4Item2.d();
        section4Item3.d();
        section4Item4.d();
        section4Item5.d();
        section4Item6.d();
        section4Item7.d();
        section4Item8.d();
        section4Item9.d();
        section4Item10.d();
        section4Item11.d();
        section5Header.d();
        section5Item1.d();
        section5Item2.d();
        section5Item3.d();
        section5Item4.d();
        section5Item5.d();
        section5Item6.d();
        section5Item7.d();
        section5Item8.d();
        section5Item9.d();
        section5Item10.d();
        section5Item11.d();
        section6Header.d();
        section6Item1.d();
        section6Item2.d();
        section6Item3.d();
        section7Header.d();
        section7Item1.d();
        section7Item2.d();
        section7Item3.d();
        section7Item4.d();
        section7Item5.d();
        section7Item6.d();
        section7Item7.d();
        section8Header.d();
        section9Header.d();
        section10Header.d();
        section10Item1.d();
        section10Item2.d();
        section10Item3.d();
        section10Item4.d();
        section10Item5.d();
        section10Item6.d();
    }

    /**
     * Answers whether a pass is pending, first for this binding and then for each include in turn.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so a pending per-include bit from onFieldChange makes this return
        // true as surely as bit 62 does. The lock matches the one the writers use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The chain stops at the first include that reports pending work. The order runs from
        // fundTitle through sections 1 to 10, so later includes are not asked once an earlier one
        // answers true.
        return fundTitle.hasPendingBindings()
                || section1Header.hasPendingBindings()
                || section1Item1.hasPendingBindings()
                || section1Item2.hasPendingBindings()
                || section1Item3.hasPendingBindings()
                || section1Item4.hasPendingBindings()
                || section1Item5.hasPendingBindings()
                || section1Item6.hasPendingBindings()
                || section1Item7.hasPendingBindings()
                || section1Item8.hasPendingBindings()
                || section1Item9.hasPendingBindings()
                || section2Header.hasPendingBindings()
                || section2Item1.hasPendingBindings()
                || section2Item2.hasPendingBindings()
                || section2Item3.hasPendingBindings()
                || section2Item4.hasPendingBindings()
                || section3Header.hasPendingBindings()
                || section4Header.hasPendingBindings()
                || section4Item1.hasPendingBindings()
                || section4Item2.hasPendingBindings()
                || section4Item3.hasPendingBindings()
                || section4Item4.hasPendingBindings()
                || section4Item5.hasPendingBindings()
                || section4Item6.hasPendingBindings()
                || section4Item7.hasPendingBindings()
                || section4Item8.hasPendingBindings()
                || section4Item9.hasPendingBindings()
                || section4Item10.hasPendingBindings()
                || section4Item11.hasPendingBindings()
                || section5Header.hasPendingBindings()
                || section5Item1.hasPendingBindings()
                || section5Item2.hasPendingBindings()
                || section5Item3.hasPendingBindings()
                || section5Item4.hasPendingBindings()
                || section5Item5.hasPendingBindings()
                || section5Item6.hasPendingBindings()
                || section5Item7.hasPendingBindings()
                || section5Item8.hasPendingBindings()
                || section5Item9.hasPendingBindings()
                || section5Item10.hasPendingBindings()
                || section5Item11.hasPendingBindings()
                || section6Header.hasPendingBindings()
                || section6Item1.hasPendingBindings()
                || section6Item2.hasPendingBindings()
                || section6Item3.hasPendingBindings()
                || section7Header.hasPendingBindings()
                || section7Item1.hasPendingBindings()
                || section7Item2.hasPendingBindings()
                || section7Item3.hasPendingBindings()
                || section7Item4.hasPendingBindings()
                || section7Item5.hasPendingBindings()
                || section7Item6.hasPendingBindings()
                || section7Item7.hasPendingBindings()
                || section8Header.hasPendingBindings()
                || section9Header.hasPendingBindings()
                || section10Header.hasPendingBindings()
                || section10Item1.hasPendingBindings()
                || section10Item2.hasPendingBindings()
                || section10Item3.hasPendingBindings()
                || section10Item4.hasPendingBindings()
                || section10Item5.hasPendingBindings()
                || section10Item6.hasPendingBindings()
                || false;
    }

    /**
     * Marks this binding and every include for a full refresh and schedules a pass. The
     * constructor relies on this to produce the first texts.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits 0–61 are dropped, leaving exactly
            // 4611686018427387904, that is 2^62. This is the value that executeBindings masks for
            // the text block.
            dirtyFlags = 4611686018427387904L;
        }
        // Each include is invalidated before requestRebind below, so the includes are already
        // marked when the scheduled pass reaches their d() calls.
        fundTitle.invalidateAll();
        section1Header.invalidateAll();
        section1Item1.invalidateAll();
        section1Item2.invalidateAll();
        section1Item3.invalidateAll();
        section1Item4.invalidateAll();
        section1Item5.invalidateAll();
        section1Item6.invalidateAll();
        section1Item7.invalidateAll();
        section1Item8.invalidateAll();
        section1Item9.invalidateAll();
        section2Header.invalidateAll();
        section2Item1.invalidateAll();
        section2Item2.invalidateAll();
        section2Item3.invalidateAll();
        section2Item4.invalidateAll();
        section3Header.invalidateAll();
        section4Header.invalidateAll();
        section4Item1.invalidateAll();
        section4Item2.invalidateAll();
        section4Item3.invalidateAll();
        section4Item4.invalidateAll();
        section4Item5.invalidateAll();
        section4Item6.invalidateAll();
        section4Item7.invalidateAll();
        section4Item8.invalidateAll();
        section4Item9.invalidateAll();
        section4Item10.invalidateAll();
        section4Item11.invalidateAll();
        section5Header.invalidateAll();
        section5Item1.invalidateAll();
        section5Item2.invalidateAll();
        section5Item3.invalidateAll();
        section5Item4.invalidateAll();
        section5Item5.invalidateAll();
        section5Item6.invalidateAll();
        section5Item7.invalidateAll();
        section5Item8.invalidateAll();
        section5Item9.invalidateAll();
        section5Item10.invalidateAll();
        section5Item11.invalidateAll();
        section6Header.invalidateAll();
        section6Item1.invalidateAll();
        section6Item2.invalidateAll();
        section6Item3.invalidateAll();
        section7Header.invalidateAll();
        section7Item1.invalidateAll();
        section7Item2.invalidateAll();
        section7Item3.invalidateAll();
        section7Item4.invalidateAll();
        section7Item5.invalidateAll();
        section7Item6.invalidateAll();
        section7Item7.invalidateAll();
        section8Header.invalidateAll();
        section9Header.invalidateAll();
        section10Header.invalidateAll();
        section10Item1.invalidateAll();
        section10Item2.invalidateAll();
        section10Item3.invalidateAll();
        section10Item4.invalidateAll();
        section10Item5.invalidateAll();
        section10Item6.invalidateAll();
        // Called after the flag is set under the lock, so the pass it schedules is sure to see bit
        // 62.
        requestRebind();
    }

    /**
     * The superclass calls this when an observed include reports a change. A true return makes the
     * library schedule a rebind, and false ignores the event. Each case marks only its own bit, so
     * the cases do not depend on each other.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means that every property of the included binding changed
        switch (localFieldId) {
            // Local field id n sets bit 1L << n. For example, id 28, the FundSummaryBinding2 case,
            // sets 0x10000000 = 2^28, and id 61 sets 0x2000000000000000 = 2^61. Only fieldId 0
            // returns true and so leads to a rebind. A change to one specific property returns
            // false and schedules nothing.
            case 0: {
                // Local id 0 expects a CheckableBaseBinding. The cast runs before fieldId is
                // checked, so an object of another type throws ClassCastException even when
                // fieldId is not 0.
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // The OR keeps any bits already pending, so several include changes
                        // collected before a pass are all still set when executeBindings takes its
                        // snapshot.
                        dirtyFlags |= 0x1L;
                    }
                    // Returning true lets the library schedule a rebind for this change.
                    return true;
                }
                // A change to one specific property leaves the flags untouched.
                return false;
            }
            case 1: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // Local ids 2, 22, 24, 46, 50, 56 and 60 all cast to CheckableItemBinding. These
                // seven ids match the seven expandable parent includes at slots 9, 19, 25, 37, 49,
                // 53 and 63.
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                // Local ids 5, 20 and 35 cast to CheckableParentTextItemBinding. These three ids
                // match the three non-expandable parent includes at slots 24, 61 and 62.
                CheckableParentTextItemBinding item = (CheckableParentTextItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                // Like ids 0 and 1, this id casts to CheckableBaseBinding. Counting all the cases
                // gives 51 such ids, the same as the 51 child items in containers 1–7 (9 + 4 + 11
                // + 11 + 3 + 7 + 6).
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                CheckableParentTextItemBinding item = (CheckableParentTextItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            }
            case 28: {
                // Local id 28 is the only one that casts to FundSummaryBinding2, which matches the
                // single title include at slot 8.
                FundSummaryBinding2 item = (FundSummaryBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            }
            case 29: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            }
            case 30: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
            }
            case 31: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // The L suffix matters here. As an int, 0x80000000 is -2^31, and OR-ing it
                        // into a long would sign-extend it to 0xFFFFFFFF80000000. That would set
                        // bits 31–63, bit 62 included, and so would trigger a full text refresh.
                        dirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                return false;
            }
            case 32: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // From id 32 on, the masks exceed the int range, so they only compile as
                        // long literals.
                        dirtyFlags |= 0x100000000L;
                    }
                    return true;
                }
                return false;
            }
            case 33: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000L;
                    }
                    return true;
                }
                return false;
            }
            case 34: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000L;
                    }
                    return true;
                }
                return false;
            }
            case 35: {
                CheckableParentTextItemBinding item = (CheckableParentTextItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000L;
                    }
                    return true;
                }
                return false;
            }
            case 36: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 37: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 38: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 39: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 40: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 41: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 42: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 43: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 44: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 45: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 46: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 47: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 48: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 49: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 50: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 51: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 52: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 53: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 54: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 55: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 56: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 57: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 58: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 59: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 60: {
                CheckableItemBinding item = (CheckableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            case 61: {
                CheckableBaseBinding item = (CheckableBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 61 is the highest per-include bit. Bit 62 belongs to invalidateAll
                        // and bit 63 stays unused. A 63rd local id would land on bit 62 and so
                        // would trigger a full refresh whenever its include changes.
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Ids outside 0–61 set no bit and schedule nothing.
                return false;
        }
    }

    /**
     * Gives this binding and each of its 62 includes the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, so this binding has its owner before any include
        // receives it.
        super.setLifecycleOwner(lifecycleOwner);
        // The owner passed in, null included, is handed unchanged to each include in the same
        // section order the other fan-out methods use.
        fundTitle.setLifecycleOwner(lifecycleOwner);
        section1Header.setLifecycleOwner(lifecycleOwner);
        section1Item1.setLifecycleOwner(lifecycleOwner);
        section1Item2.setLifecycleOwner(lifecycleOwner);
        section1Item3.setLifecycleOwner(lifecycleOwner);
        section1Item4.setLifecycleOwner(lifecycleOwner);
        section1Item5.setLifecycleOwner(lifecycleOwner);
        section1Item6.setLifecycleOwner(lifecycleOwner);
        section1Item7.setLifecycleOwner(lifecycleOwner);
        section1Item8.setLifecycleOwner(lifecycleOwner);
        section1Item9.setLifecycleOwner(lifecycleOwner);
        section2Header.setLifecycleOwner(lifecycleOwner);
        section2Item1.setLifecycleOwner(lifecycleOwner);
        section2Item2.setLifecycleOwner(lifecycleOwner);
        section2Item3.setLifecycleOwner(lifecycleOwner);
        section2Item4.setLifecycleOwner(lifecycleOwner);
        section3Header.setLifecycleOwner(lifecycleOwner);
        section4Header.setLifecycleOwner(lifecycleOwner);
        section4Item1.setLifecycleOwner(lifecycleOwner);
        section4Item2.setLifecycleOwner(lifecycleOwner);
        section4Item3.setLifecycleOwner(lifecycleOwner);
        section4Item4.setLifecycleOwner(lifecycleOwner);
        section4Item5.setLifecycleOwner(lifecycleOwner);
        section4Item6.setLifecycleOwner(lifecycleOwner);
        section4Item7.setLifecycleOwner(lifecycleOwner);
        section4Item8.setLifecycleOwner(lifecycleOwner);
        section4Item9.setLifecycleOwner(lifecycleOwner);
        section4Item10.setLifecycleOwner(lifecycleOwner);
        section4Item11.setLifecycleOwner(lifecycleOwner);
        section5Header.setLifecycleOwner(lifecycleOwner);
        section5Item1.setLifecycleOwner(lifecycleOwner);
        section5Item2.setLifecycleOwner(lifecycleOwner);
        section5Item3.setLifecycleOwner(lifecycleOwner);
        section5Item4.setLifecycleOwner(lifecycleOwner);
        section5Item5.setLifecycleOwner(lifecycleOwner);
        section5Item6.setLifecycleOwner(lifecycleOwner);
        section5Item7.setLifecycleOwner(lifecycleOwner);
        section5Item8.setLifecycleOwner(lifecycleOwner);
        section5Item9.setLifecycleOwner(lifecycleOwner);
        section5Item10.setLifecycleOwner(lifecycleOwner);
        section5Item11.setLifecycleOwner(lifecycleOwner);
        section6Header.setLifecycleOwner(lifecycleOwner);
        section6Item1.setLifecycleOwner(lifecycleOwner);
        section6Item2.setLifecycleOwner(lifecycleOwner);
        section6Item3.setLifecycleOwner(lifecycleOwner);
        section7Header.setLifecycleOwner(lifecycleOwner);
        section7Item1.setLifecycleOwner(lifecycleOwner);
        section7Item2.setLifecycleOwner(lifecycleOwner);
        section7Item3.setLifecycleOwner(lifecycleOwner);
        section7Item4.setLifecycleOwner(lifecycleOwner);
        section7Item5.setLifecycleOwner(lifecycleOwner);
        section7Item6.setLifecycleOwner(lifecycleOwner);
        section7Item7.setLifecycleOwner(lifecycleOwner);
        section8Header.setLifecycleOwner(lifecycleOwner);
        section9Header.setLifecycleOwner(lifecycleOwner);
        section10Header.setLifecycleOwner(lifecycleOwner);
        section10Item1.setLifecycleOwner(lifecycleOwner);
        section10Item2.setLifecycleOwner(lifecycleOwner);
        section10Item3.setLifecycleOwner(lifecycleOwner);
        section10Item4.setLifecycleOwner(lifecycleOwner);
        section10Item5.setLifecycleOwner(lifecycleOwner);
        section10Item6.setLifecycleOwner(lifecycleOwner);
    }
}
