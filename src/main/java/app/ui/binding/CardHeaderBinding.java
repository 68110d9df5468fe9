/*
 * Holds typed references to the views of a card header, including the binding of an included part,
 * so callers reach them without looking views up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

	public final AdRightIconBinding headerPart;
	public final ImageButton closeButton;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView valueText;
	public final ConstraintLayout rootLayout;

	/**
	 * Each view argument is stored in the field that matches its position, and obj, view and i go
	 * unchanged to ViewDataBinding.
	 */
	public CardHeaderBinding(Object obj, View view, int i, AdRightIconBinding adRightIconBinding, ImageButton imageButton, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout) {
		super(obj, view, i);
		this.headerPart = adRightIconBinding;
		this.closeButton = imageButton;
		this.subtitleText = textView;
		this.titleText = textView2;
		this.valueText = textView3;
		this.rootLayout = constraintLayout;
	}
}
