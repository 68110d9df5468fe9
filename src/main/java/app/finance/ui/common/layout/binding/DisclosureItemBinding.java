/*
 * Builds the holder for one disclosure row: inflate creates the row from its layout and hands it
 * to bind, which collects the four child views into final fields that callers then fill in.
 * Nothing is cached or shared, so each inflated row gets its own binding.
 */
package app.finance.ui.common.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for a row of the stock detail disclosure list: its title, date, file size and new mark.
 */
public final class DisclosureItemBinding implements ViewBinding {
    /**
     * Same view that inflate or bind received; getRoot returns it unchanged.
     */
    public final LinearLayout rootView;
    public final TextView disclosureNameText;
    public final TextView dateTimeText;
    public final TextView fileSizeText;
    public final ImageView newIcon;

    private DisclosureItemBinding(LinearLayout rootView, TextView disclosureNameText, TextView dateTimeText, TextView fileSizeText, ImageView newIcon) {
        this.rootView = rootView;
        this.disclosureNameText = disclosureNameText;
        this.dateTimeText = dateTimeText;
        this.fileSizeText = fileSizeText;
        this.newIcon = newIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DisclosureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the call returns the row itself; with true,
        // LayoutInflater would return parent, and bind would search and cast the wrong view.
        // Passing parent still lets the row's layout params be resolved against it.
        View root = inflater.inflate(R.layout.item_stock_detail_disclosure, parent, false);
        if (attachToParent) {
            // Added by hand only when asked; parent must be non-null on this path, or addView
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static DisclosureItemBinding bind(View rootView) {
        // Reused for each lookup so that the message built at a throw names exactly the id that
        // was just searched.
        int id = 0;
        id = R.id.textViewStockDetailDisclosureItemName;
        TextView disclosureNameText = rootView.findViewById(id);
        if (disclosureNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewStockDetailDisclosureItemDateTime;
        TextView dateTimeText = rootView.findViewById(id);
        if (dateTimeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewStockDetailDisclosureItemFileSize;
        TextView fileSizeText = rootView.findViewById(id);
        if (fileSizeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewStockDetailDisclosureItemNew;
        ImageView newIcon = rootView.findViewById(id);
        if (newIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with ClassCastException, after all four lookups have passed.
        return new DisclosureItemBinding((LinearLayout) rootView, disclosureNameText, dateTimeText, fileSizeText, newIcon);
    }
}
