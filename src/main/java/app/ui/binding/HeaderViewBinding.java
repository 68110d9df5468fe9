/*
 * Holds the included header binding and a header view type, which subclasses store through the
 * abstract setter; the getter only reads the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class HeaderViewBinding extends ViewDataBinding {

	public final FundHeaderBinding4 headerPart;
	public HeaderViewType mHeaderViewType;

	/**
	 * The TextView argument is accepted but not stored.
	 */
	public HeaderViewBinding(Object obj, View view, int i, FundHeaderBinding4 fundHeaderBinding, TextView textView) {
		super(obj, view, i);
		this.headerPart = fundHeaderBinding;
	}

	public HeaderViewType getHeaderViewType() {
	    return mHeaderViewType;
	}

	public abstract void setHeaderViewType(HeaderViewType headerViewType);
}
