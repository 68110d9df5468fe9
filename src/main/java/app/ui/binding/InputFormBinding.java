/*
 * Declares the abstract binding for an edit item, plus a static inflate helper. It holds a
 * LinearLayout container, four included IconRowBinding2 rows, a ConstraintLayout root, a
 * TextInputEditText and seven TextViews. The constructor passes the component, root and local
 * field count to ViewDataBinding, then stores fourteen of its view arguments in final fields.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LinearLayout container;
    public final TextInputEditText input;
    public final IconRowBinding2 iconRow1;
    public final IconRowBinding2 iconRow2;
    public final IconRowBinding2 iconRow3;
    public final IconRowBinding2 iconRow4;
    public final ConstraintLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;

    /**
     * Callers must follow the parameter order, which differs from the field order. text1 and text2
     * come first, input comes from input2 after the sub_ text arguments, and text3 to text7
     * follow. Swapping two TextView arguments of the same type compiles but binds the wrong views.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2, IconRowBinding2 iconRow12, IconRowBinding2 iconRow22, IconRowBinding2 iconRow32, IconRowBinding2 iconRow42, LinearLayout layout2, ImageView sub_flag_image, ConstraintLayout rootLayout2, TextInputLayout textInputLayout, TextView text12, TextView text22, TextView sub_sym, TextView text1_sub, TextView sub_flag_text, TextInputEditText input2, TextView text32, TextView text42, TextView text5, TextView text6, TextView text7, TextView sub_name, TextView requirement, TextView notes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.iconRow1 = iconRow12;
        this.iconRow2 = iconRow22;
        this.iconRow3 = iconRow32;
        this.iconRow4 = iconRow42;
        this.rootLayout = rootLayout2;
        this.text1 = text12;
        this.text2 = text22;
        this.input = input2;
        this.text3 = text32;
        this.text4 = text42;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    /**
     * Inflates this type's layout resource through inflateInternal with a null binding component,
     * passing root and attachToRoot unchanged.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_edit_item, root, attachToRoot, null);
    }
}
