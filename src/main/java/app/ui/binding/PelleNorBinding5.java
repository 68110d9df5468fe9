/*
 * Abstract binding for a panel of five selectable rows, each a constraint layout with a check box,
 * plus an included title binding. Fields are final and assigned once in the constructor. The
 * concrete subclass decides which view from the inflated tree lands in each position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PelleNorBinding5 extends ViewDataBinding {
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout fifthRow;
    /**
     * Included title binding; the subclass registers itself as its containing binding and forwards
     * rebinds and the lifecycle owner to it.
     */
    public final FundSummaryBinding2 titleBinding;

    /**
     * Arguments line up by position: the first to fifth check box, then the first to fifth row,
     * then the five text views, then the title binding.
     */
    public PelleNorBinding5(Object obj, View view, int i, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FundSummaryBinding2 fundTitleBinding) {
        super(obj, view, i);
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.fourthCheckBox = checkBox4;
        this.fifthCheckBox = checkBox5;
        this.firstRow = constraintLayout;
        this.secondRow = constraintLayout2;
        this.thirdRow = constraintLayout3;
        this.fourthRow = constraintLayout4;
        this.fifthRow = constraintLayout5;
        this.titleBinding = fundTitleBinding;
    }
}
