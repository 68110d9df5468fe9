/*
 * Abstract binding base for a radio option row. It holds the row's ConstraintLayout root, radio
 * button and label, and subclasses receive the title through setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {

    public String title;
    public final ConstraintLayout root;
    public final RadioButton radioButton;
    public final TextView label;

    public RadioBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, RadioButton radioButton, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.radioButton = radioButton;
        this.label = label;
    }
    /**
     * Subclasses decide how the title reaches the label; this base never assigns the public title
     * field.
     */
    public abstract void setTitle(String title);

}
