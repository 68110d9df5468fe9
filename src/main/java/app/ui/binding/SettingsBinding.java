/*
 * Abstract binding for a settings screen with eleven RelativeLayout rows, eleven check boxes and a
 * toolbar. A subclass resolves the views from the layout and passes them to a long positional
 * constructor, which keeps these references in final fields. The static inflate builds the binding
 * for its layout through the data-binding runtime.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    
    
    @NonNull
    public final android.widget.CheckBox checkBox1;
    @NonNull
    public final android.widget.CheckBox checkBox2;
    @NonNull
    public final android.widget.CheckBox checkBox3;
    @NonNull
    public final android.widget.CheckBox checkBox4;
    @NonNull
    public final android.widget.CheckBox checkBox5;
    @NonNull
    public final android.widget.CheckBox checkBox6;
    @NonNull
    public final android.widget.CheckBox checkBox7;
    @NonNull
    public final android.widget.CheckBox checkBox8;
    @NonNull
    public final android.widget.CheckBox checkBox9;
    @NonNull
    public final android.widget.CheckBox checkBox10;
    @NonNull
    public final android.widget.CheckBox checkBox11;
    /**
     * Rows use the same numbering as the check boxes. Whether row N contains check box N is
     * decided by the layout, not by this class.
     */
    @NonNull
    public final android.widget.RelativeLayout row1;
    @NonNull
    public final android.widget.RelativeLayout row2;
    @NonNull
    public final android.widget.RelativeLayout row3;
    @NonNull
    public final android.widget.RelativeLayout row4;
    @NonNull
    public final android.widget.RelativeLayout row5;
    @NonNull
    public final android.widget.RelativeLayout row6;
    @NonNull
    public final android.widget.RelativeLayout row7;
    @NonNull
    public final android.widget.RelativeLayout row8;
    @NonNull
    public final android.widget.RelativeLayout row9;
    @NonNull
    public final android.widget.RelativeLayout row10;
    @NonNull
    public final android.widget.RelativeLayout row11;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * All thirty-four view arguments are matched by position, and many share a type. A swapped
     * pair of check boxes or rows therefore compiles but wires the wrong view. Check boxes and
     * rows each run from 1 to 11, while the title arguments come in the order 1, 10, 11, then 2 to
     * 6.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount,
        com.google.android.material.appbar.AppBarLayout mainTabs,
        android.widget.CheckBox checkBox1,
        android.widget.CheckBox checkBox2,
        android.widget.CheckBox checkBox3,
        android.widget.CheckBox checkBox4,
        android.widget.CheckBox checkBox5,
        android.widget.CheckBox checkBox6,
        android.widget.CheckBox checkBox7,
        android.widget.CheckBox checkBox8,
        android.widget.CheckBox checkBox9,
        android.widget.CheckBox checkBox10,
        android.widget.CheckBox checkBox11,
        android.view.View divider,
        android.view.View dividerSingle,
        android.widget.RelativeLayout row1,
        android.widget.RelativeLayout row2,
        android.widget.RelativeLayout row3,
        android.widget.RelativeLayout row4,
        android.widget.RelativeLayout row5,
        android.widget.RelativeLayout row6,
        android.widget.RelativeLayout row7,
        android.widget.RelativeLayout row8,
        android.widget.RelativeLayout row9,
        android.widget.RelativeLayout row10,
        android.widget.RelativeLayout row11,
        android.widget.TextView title1,
        android.widget.TextView title10,
        android.widget.TextView title11,
        android.widget.TextView title2,
        android.widget.TextView title3,
        android.widget.TextView title4,
        android.widget.TextView title5,
        android.widget.TextView title6,
        androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.toolbar = toolbar;
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * Inflates the layout and returns its binding. The runtime's result is cast implicitly, so the
     * layout must map to a SettingsBinding subclass or a ClassCastException is thrown. With
     * attachToRoot false, root only supplies layout parameters.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_settings_news_push, root, attachToRoot, null);
    }
}
