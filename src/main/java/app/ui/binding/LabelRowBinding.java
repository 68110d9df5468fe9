/*
 * Abstract holder for a selectable row's four views, fixed once by the constructor, plus the title
 * and subtitle strings whose setters a subclass implements and applies when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a selectable row with a radio button, a label and a second line of text.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RadioButton radioButton;
    public final TextView label;
    public final TextView subLabel;
    /**
     * These hold the last values given to setTitle and setSubtitle. They stay null until a setter
     * runs, and a subclass reads them on rebind.
     */
    public String mTitle;
    public String mSubtitle;

    public LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RadioButton radioButton, TextView label, TextView subLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
        this.label = label;
        this.subLabel = subLabel;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
