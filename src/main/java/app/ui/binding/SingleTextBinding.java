/*
 * Wraps a layout that holds one TextView and inflates it with a null binding component, with the
 * generic result of inflateInternal inferred as this type.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	public final TextView textView;

	/**
	 * obj, view and i pass unchanged to ViewDataBinding.
	 */
	public SingleTextBinding(Object obj, View view, int i, TextView textView) {
		super(obj, view, i);
		this.textView = textView;
	}

	public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_header, root, attachToRoot, null);
	}
}
