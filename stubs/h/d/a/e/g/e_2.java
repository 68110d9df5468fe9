// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its shrunk name, with the lifecycle hooks its subclasses override.
package h.d.a.e.g;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class e_2 extends BottomSheetDialogFragment {
    /** Set by lifecycle overrides that do not call through. */
    public boolean T;

    /** onCreateView. */
    public View g7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return g7(inflater, container, savedInstanceState);
    }

    /** onViewCreated. */
    public void A7(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A7(view, savedInstanceState);
    }

    /** onDestroy. */
    public void h7() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        h7();
    }

    /** onDestroyView. */
    public void i7() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        i7();
    }
}
