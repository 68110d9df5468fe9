/*
 * Abstract data-binding base for a row made of a check box inside a constraint layout, holding
 * both views and the string that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableParentTextItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public String text;

    public CheckableParentTextItemBinding(Object obj, View view, int i, CheckBox checkBox, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.rootLayout = constraintLayout;
    }

    /**
     * The subclass in this package stores the string in text and schedules a rebind.
     */
    public abstract void setText(String str);
}
