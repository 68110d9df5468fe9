/*
 * Abstract data-binding base that adds nothing to ViewDataBinding beyond passing its constructor
 * arguments through.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
    public ConstraintBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
