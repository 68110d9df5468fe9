package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that stores just one TextView and no other view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	public final TextView textView;

	public SingleTextBinding(Object obj, View view, int i, TextView textView) {
		super(obj, view, i);
		this.textView = textView;
	}
}
