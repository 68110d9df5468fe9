/*
 * Dialog fragment whose f8 builds an AlertDialog around an inflated layout. It reads code, name
 * and no_show from the arguments, wires two text views to the show-detail and dismiss listeners,
 * which both receive this fragment, and may show a snackbar over the activity while the dialog is
 * built.
 */
package app.bbs.post;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import g.q.a.k_2;

public class CodeNoticeDialogFragment extends k_2 {
  public String code;

  public View dialogView;

  public String name;

  public boolean noShow = true;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public Dialog f8(Bundle bundle) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View inflate = View.inflate(getActivity(), 2131493407, null);
    this.dialogView = inflate;
    builder.setView(inflate);
    // Arguments must be set before the dialog is built, since getArguments() can return null and
    // the next line would then throw.
    Bundle arguments = this.getArguments();
    this.code = arguments.getString("code");
    this.name = arguments.getString("name");
    // no_show defaults to true when the key is absent, so a missing flag still lets the snackbar
    // show.
    this.noShow = arguments.getBoolean("no_show", true);
    ((TextView) this.dialogView.findViewById(2131298301)).setOnClickListener(new ShowDetailClickListener(this));
    ((TextView) this.dialogView.findViewById(2131298300)).setOnClickListener(new DismissClickListener(this));
    // The snackbar is shown each time the dialog is created while noShow is set and getActivity() is
    // non-null.
    if (this.noShow && getActivity() != null) {
      Snackbar.make(getActivity().findViewById(16908290), getString(2131756276), 0).show();
    }
    return builder.create();
  }
}
