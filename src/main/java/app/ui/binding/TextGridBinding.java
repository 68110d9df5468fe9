/*
 * Keeps eleven text views that a concrete subclass finds in its layout and passes to the
 * constructor. The class only holds these references; it inflates nothing and binds no values
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the eleven-value grid of the retention chart marker.
 */
public abstract class TextGridBinding extends ViewDataBinding {
    /**
     * Public and final, so each reference is fixed once the constructor runs. text1 to text11
     * follow the order of the constructor's parameters.
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;

    public TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11) {
        // ViewDataBinding receives the root view and the count of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
    }
}
