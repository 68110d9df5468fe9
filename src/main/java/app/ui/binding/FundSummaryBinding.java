/*
 * Abstract data-binding class for a summary layout of constraint layouts, text views and an
 * included divider binding. The constructor takes the divider, nine constraint layouts and
 * twenty-two text views positionally. It keeps the divider, summaryLayout and twelve of the text
 * views as public final fields, and adds no behavior to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FundSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ItemDividerBinding divider;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * Order is fixed: divider, then headerTitle through summaryText, then textView1 to textView22.
     * Stored fields share their parameter names, so textView4 holds the fourth text argument and
     * textView21 the twenty-first.
     */
    public FundSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                               ItemDividerBinding divider, ConstraintLayout headerTitle,
                                 ConstraintLayout headerSummary, ConstraintLayout rowSecond,
                                 ConstraintLayout rowThird, ConstraintLayout rowFirst,
                                 ConstraintLayout rightTitle, ConstraintLayout leftTitle,
                                 ConstraintLayout summaryLayout, ConstraintLayout summaryText,
                                 TextView textView1, TextView textView2, TextView textView3,
                                 TextView textView4, TextView textView5, TextView textView6,
                                 TextView textView7, TextView textView8, TextView textView9,
                                 TextView textView10, TextView textView11, TextView textView12,
                                 TextView textView13, TextView textView14, TextView textView15,
                                 TextView textView16, TextView textView17, TextView textView18,
                                 TextView textView19, TextView textView20, TextView textView21,
                                 TextView textView22) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        // summaryLayout is the eighth of the nine constraint layout arguments, so inserting a
        // layout parameter before it shifts which view it receives.
        this.summaryLayout = summaryLayout;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView21 = textView21;
    }
}
