/*
 * Abstract base for stock detail tab fragments. onCreate copies the stock code, name and type from
 * the fragment arguments into public fields that subclasses read. getActionButton reaches the
 * floating action button of the enclosing stock detail fragment.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.bbs.post.AutoRefreshFragment;

import jp.co.weltalin.android.customlog.CustomLogSender;

public abstract class BaseStockFragment extends AutoRefreshFragment {
    public CustomLogSender customLogSender = new CustomLogSender();
    /**
     * The empty defaults last only until onCreate. Bundle.getString returns null for a missing
     * key, so after onCreate these fields can hold null.
     */
    public String stockCode = "";
    public String stockName = "";
    /**
     * Set once by the constructor and never read in this class.
     */
    public final StockDetailFragment.TabType pageFactory;
    public String stockType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before onCreate; with none, the first getString throws a
        // NullPointerException.
        Bundle arguments = getArguments();
        this.stockCode = arguments.getString("code");
        this.stockName = arguments.getString("name");
        // The exchange value is read and discarded.
        arguments.getString("exchange");
        this.stockType = arguments.getString("type");
    }

    public FloatingActionButton getActionButton() {
        Fragment parent = this.getParentFragment();
        // Returns null unless the direct parent fragment is a StockDetailFragment, so callers must
        // null-check.
        if (!(parent instanceof StockDetailFragment)) {
            return null;
        }
        return (((StockDetailFragment) parent).binding.fab);
    }

    public BaseStockFragment(StockDetailFragment.TabType pageFactory) {
        this.pageFactory = pageFactory;
    }
}
