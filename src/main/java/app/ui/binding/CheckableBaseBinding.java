/*
 * Abstract binding that exposes a CheckBox and its ConstraintLayout container and declares a text
 * setter; CheckableBinding stores the text in mText and writes it to the CheckBox when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ConstraintLayout layout;
    /**
     * Holds the value last given to setText; it is null until setText is first called.
     */
    public String mText;

    public CheckableBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , ConstraintLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.layout = layout;
    }

    public abstract void setText(String Text);

}
