/*
 * Declares the abstract binding for a ConstraintLayout with seven TextViews and eight public
 * boolean flags, each with an abstract setter left to subclasses. The constructor stores only the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleLabelsBinding extends ViewDataBinding {
    /**
     * All eight flags start false, and no code here writes them. The setters are named by letter
     * (A, B, C, U, W, X, Y, Z), not by number, so which flag each one touches is decided by the
     * subclass.
     */
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    public boolean flag5;
    public boolean flag6;
    public boolean flag7;
    public boolean flag8;
    public final ConstraintLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;

    public abstract void setFlagA(boolean flag);

    public abstract void setFlagB(boolean flag);

    public abstract void setFlagC(boolean flag);

    public abstract void setFlagU(boolean flag);

    public abstract void setFlagW(boolean flag);

    public abstract void setFlagX(boolean flag);

    public abstract void setFlagY(boolean flag);

    public abstract void setFlagZ(boolean flag);

    public ToggleLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, TextView text12, TextView text22, TextView text32, TextView text42, TextView text52, TextView text62, TextView text7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.text1 = text12;
        this.text2 = text22;
        this.text3 = text32;
        this.text4 = text42;
        this.text5 = text52;
        this.text6 = text62;
        this.text7 = text7;
    }
}
