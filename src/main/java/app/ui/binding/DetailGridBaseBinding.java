/*
 * Abstract holder for the views of a grid-style row: four ConstraintLayouts, two Buttons and four
 * TextViews including itemTitle. A concrete binding's constructor supplies the views, which are
 * kept as final fields. The static inflate builds the matching layout through the data binding
 * library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailGridBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layout1;
    public final Button button1;
    public final Button button2;
    public final ConstraintLayout layout2;
    public final TextView text1;
    public final ConstraintLayout layout3;
    public final TextView text2;
    public final ConstraintLayout layout4;
    public final TextView text3;
    public final TextView itemTitle;
    public final TextView text4;

    public DetailGridBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView sub
        , ImageView based
        , ConstraintLayout layout1
        , Button button1
        , Button button2
        , ConstraintLayout layout2
        , TextView text1
        , ConstraintLayout layout3
        , TextView text2
        , ConstraintLayout layout4
        , TextView text3
        , ConstraintLayout itemLayout
        , TextView itemTitle
        , TextView text4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout1 = layout1;
        this.button1 = button1;
        this.button2 = button2;
        this.layout2 = layout2;
        this.text1 = text1;
        this.layout3 = layout3;
        this.text2 = text2;
        this.layout4 = layout4;
        this.text3 = text3;
        this.itemTitle = itemTitle;
        this.text4 = text4;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with a fixed layout resource and a null binding
     * component. The result is cast to this type, so the layout's binding must extend
     * DetailGridBaseBinding or a ClassCastException is thrown. As with LayoutInflater, root may be
     * null when attachToRoot is false.
     */
    public static DetailGridBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_target, root, attachToRoot, null);
    }
}
