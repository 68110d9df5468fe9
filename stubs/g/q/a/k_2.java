// Stand-in for androidx.fragment.app.DialogFragment under its shrunk name, with the shrunk Fragment/DialogFragment members its subclasses use.
package g.q.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class k_2 extends DialogFragment {
    /** The arguments (kept in step by setArguments). */
    public Bundle u;
    /** The dialog made by f8, until the view is destroyed. */
    public Dialog w0;
    /** Set by lifecycle overrides that do not call through. */
    public boolean T;

    public FragmentActivity q6() {
        return getActivity();
    }

    public Context t6() {
        return getContext();
    }

    public Resources I6() {
        return getResources();
    }

    public String M6(int resId) {
        return getString(resId);
    }

    public Fragment O6() {
        return getTargetFragment();
    }

    public void P7(Bundle args) {
        setArguments(args);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.u = args;
    }

    public Dialog e8() {
        return getDialog();
    }

    public void c8() {
        dismiss();
    }

    /**
     * fromOnDismiss is ignored in this stub, unlike the fragment library, where it tells the
     * dismissal that the call came from the dialog's own dismiss callback.
     */
    public void d8(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void h8(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void j8(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** onCreateDialog. */
    public Dialog f8(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        w0 = f8(savedInstanceState);
        return w0;
    }

    /** onActivityCreated. */
    public void W6(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        W6(savedInstanceState);
    }

    /** onAttach. */
    public void Z6(Context context) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Z6(context);
    }

    /** onCreate. */
    public void c7(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c7(savedInstanceState);
    }

    /** onStart. */
    public void y7() {
    }

    @Override
    public void onStart() {
        super.onStart();
        y7();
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
        w0 = null;
        i7();
    }

    /** onDetach. */
    public void j7() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        j7();
    }
}
