/*
 * Hand-written data binding for the fund order history layout: inflate builds the view tree, and
 * the private constructor resolves each field through find, so a layout missing any of the nine
 * ids fails at inflate time instead of later. The binding hooks are all no-ops, since nothing is
 * bound.
 */
package app.finance.core.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;

/**
 * Binding of the fund order history screen: its refreshable list, the loading and message covers with the
 * reload button, and the footer links. The layout binds no variables; the screen gives it its lifecycle owner.
 */
public final class FragmentOrderHistoryBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutMessage;
    public final TextView textViewMessage;
    public final Button buttonReload;
    public final LinearLayout layoutEolAnnouncement;
    public final TextView layoutFooterGuide;
    public final TextView layoutFooterPrice;

    private FragmentOrderHistoryBinding(View root) {
        // No binding component and zero local fields to observe.
        super(null, root, 0);
        // Lookups run in field order, so the first missing id in this list is the one reported;
        // for example, a layout lacking both the reload button and the footer guide reports the
        // button.
        this.swipeRefreshLayout = find(root, R.id.swipeRefreshLayoutOrderHistory);
        this.recyclerView = find(root, R.id.recyclerViewOrderHistory);
        this.layoutLoading = find(root, R.id.linearLayoutOrderHistoryLoading);
        this.layoutMessage = find(root, R.id.linearLayoutOrderHistoryMessage);
        this.textViewMessage = find(root, R.id.textViewOrderHistoryMessage);
        this.buttonReload = find(root, R.id.buttonOrderHistoryReload);
        this.layoutEolAnnouncement = find(root, R.id.linearLayoutOrderHistoryEolAnnouncement);
        this.layoutFooterGuide = find(root, R.id.textViewOrderHistoryFooterGuide);
        this.layoutFooterPrice = find(root, R.id.textViewOrderHistoryFooterPrice);
    }

    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only added to parent when asked; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrderHistoryBinding(root);
    }

    /**
     * The first missing id throws NullPointerException with its resource name.
     */
    private static <T extends View> T find(View root, int id) {
        // T is inferred from the field being assigned, so a view of the wrong class under the id
        // surfaces as ClassCastException at that assignment rather than here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
