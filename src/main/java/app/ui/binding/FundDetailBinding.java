/*
 * Exposes views from a fund detail layout as public fields: one included divider binding, the root
 * ConstraintLayout and twelve TextViews. The class only stores references and leaves binding logic
 * to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FundDetailBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	public final ItemDividerBinding includedPart;
	public final ConstraintLayout rootLayout;
	public final TextView eighthText;
	public final TextView eleventhText;
	public final TextView fifthText;
	public final TextView firstText;
	public final TextView fourthText;
	public final TextView ninthText;
	public final TextView secondText;
	public final TextView seventhText;
	public final TextView sixthText;
	public final TextView tenthText;
	public final TextView thirdText;
	public final TextView twelfthText;

	/**
	 * Takes ten ConstraintLayouts and twenty-four TextViews but keeps only the tenth layout, as
	 * rootLayout, and twelve of the TextViews. The other arguments are accepted but not stored, so
	 * a caller must pass them in this exact positional order.
	 */
	public FundDetailBinding(Object obj, View view, int i, ItemDividerBinding itemDividerBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24) {
		super(obj, view, i);
		this.includedPart = itemDividerBinding;
		this.rootLayout = constraintLayout10;
		this.firstText = textView;
		this.secondText = textView2;
		this.thirdText = textView3;
		this.fourthText = textView4;
		this.fifthText = textView5;
		this.sixthText = textView6;
		// From here the field names stop matching the argument positions: seventhText is the ninth
		// TextView and twelfthText the twenty-first.
		this.seventhText = textView9;
		this.eighthText = textView10;
		this.ninthText = textView13;
		this.tenthText = textView15;
		this.eleventhText = textView19;
		this.twelfthText = textView21;
	}
}
