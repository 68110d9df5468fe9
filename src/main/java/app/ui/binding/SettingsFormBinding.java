/*
 * Declares the abstract binding for a settings form. It holds a Toolbar, an included
 * AbstractHeaderBinding header, seven CheckBoxes, two AppCompatEditTexts, two AppCompatSpinners,
 * nine rows, a ContentLoadingProgressBar and three TextViews. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores its arguments in final
 * fields; the class defines nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final AppCompatEditText editText1;
    public final AppCompatEditText editText2;
    /**
     * header is an included binding, not a view, so the header's own views are reached through its
     * fields.
     */
    public final AbstractHeaderBinding header;
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    /**
     * row6 is a LinearLayout, while the other eight rows are RelativeLayouts, so it cannot be
     * handled through a RelativeLayout-typed reference.
     */
    public final LinearLayout row6;
    public final RelativeLayout row7;
    public final RelativeLayout row8;
    public final RelativeLayout row9;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatSpinner spinner1;
    public final AppCompatSpinner spinner2;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final Toolbar toolbar;

    /**
     * The TextView fields text1, text2 and text3 take the parameters text62, text8 and text9, not
     * text12 and text22. Callers must place the intended views in those positions. Many arguments
     * share a type, so a misplaced view still compiles.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox12, CheckBox checkBox22, CheckBox checkBox32, CheckBox checkBox42, CheckBox checkBox52, CheckBox checkBox62, CheckBox checkBox7, TextView text12, TextView text22, AppCompatEditText editText12, AppCompatEditText editText22, AbstractHeaderBinding header2, RelativeLayout row12, RelativeLayout row22, RelativeLayout row32, RelativeLayout row42, RelativeLayout row52, LinearLayout row62, RelativeLayout row72, RelativeLayout row82, RelativeLayout row92, ContentLoadingProgressBar progressBar2, AppCompatSpinner spinner12, AppCompatSpinner spinner22, TextView text32, TextView text42, TextView text52, TextView text62, TextView text72, TextView text8, TextView text9, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox12;
        this.checkBox2 = checkBox22;
        this.checkBox3 = checkBox32;
        this.checkBox4 = checkBox42;
        this.checkBox5 = checkBox52;
        this.checkBox6 = checkBox62;
        this.checkBox7 = checkBox7;
        this.editText1 = editText12;
        this.editText2 = editText22;
        this.header = header2;
        this.row1 = row12;
        this.row2 = row22;
        this.row3 = row32;
        this.row4 = row42;
        this.row5 = row52;
        this.row6 = row62;
        this.row7 = row72;
        this.row8 = row82;
        this.row9 = row92;
        this.progressBar = progressBar2;
        this.spinner1 = spinner12;
        this.spinner2 = spinner22;
        this.text1 = text62;
        this.text2 = text8;
        this.text3 = text9;
        this.toolbar = toolbar2;
    }
}
