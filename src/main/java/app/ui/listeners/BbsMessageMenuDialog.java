/*
 * Shows a message-board menu dialog whose visible buttons depend on its arguments, and reports the
 * chosen button to the target fragment. onAttach takes the target fragment as the callback. f8
 * reads the arguments into menuType and into either selectedMessage or selectedItem, then builds
 * the buttons. onClick uses that stored state to call the matching callback method, so onAttach
 * and f8 must both run before any click. Whether or not a callback is present, every click ends
 * with d8(false, false).
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.model.Comment2;
import app.model.StockEntry;
import jp.co.weltalin.android.finance.R;

public class BbsMessageMenuDialog extends g.q.a.k_2 implements View.OnClickListener {
    /**
     * Set in onAttach from getTargetFragment(). onClick treats null as having no callback.
     */
    public BbsMenuCallback menuCallback;
    public BbsMenuType menuType;
    /**
     * Filled only for LIST menus, read from the bbs_message_item argument.
     */
    public StockEntry selectedMessage;
    /**
     * Filled only for DETAIL menus, read from the same bbs_message_item argument as
     * selectedMessage.
     */
    public Comment2 selectedItem;
    /**
     * Optional listener. When non-null, a LIST click on one of the four known buttons also passes
     * it that button's label.
     */
    public OnMenuActionListener actionListener;

    public interface BbsMenuCallback {
        void onDetailMenuAction(int i, Comment2 comment2);

        void onMessageMenuAction(int i, StockEntry stockEntry);
    }

    public enum BbsMenuType {
        LIST,
        DETAIL
    }

    public interface OnMenuActionListener {
        void onMenuAction(String str);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.menuCallback = (BbsMenuCallback) getTargetFragment();
        // the target has to implement the callback
        if (!(this.menuCallback instanceof BbsMenuCallback)) {
            throw new ClassCastException();
        }
    }

    @Override
    public Dialog f8(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contentView = View.inflate(getActivity(), 2131493359, null);
        builder.setView(contentView);
        boolean isSelf = getArguments().getBoolean("bbs_message_self_flag");
        // The bbs_menu_dialog_from argument decides which field receives the shared
        // bbs_message_item argument. The other field stays null.
        this.menuType = (BbsMenuType) getArguments().getSerializable("bbs_menu_dialog_from");
        switch (this.menuType) {
            case LIST:
                this.selectedMessage = (StockEntry) getArguments().getSerializable("bbs_message_item");
                break;
            case DETAIL:
                this.selectedItem = (Comment2) getArguments().getSerializable("bbs_message_item");
                break;
        }
        String category = getArguments().getString("category", "");
        TextView sescButton = (TextView) contentView.findViewById(R.id.sescButton);
        // A non-empty category gives the sesc button the same value as a self message and attaches
        // no click listener. With no category, the button follows isSelf exactly like ignore and
        // violation.
        if (TextUtils.isEmpty(category)) {
            sescButton.setVisibility(isSelf ? 8 : 0);
            sescButton.setOnClickListener(this);
        } else {
            sescButton.setVisibility(8);
        }
        TextView ignoreButton = (TextView) contentView.findViewById(R.id.ignoreButton);
        TextView violationButton = (TextView) contentView.findViewById(R.id.violationButton);
        TextView deleteButton = (TextView) contentView.findViewById(R.id.deleteButton);
        // The delete button always gets the opposite visibility value from ignore and violation,
        // and isSelf alone chooses which side gets which.
        ignoreButton.setVisibility(isSelf ? 8 : 0);
        violationButton.setVisibility(isSelf ? 8 : 0);
        deleteButton.setVisibility(isSelf ? 0 : 8);
        ignoreButton.setOnClickListener(this);
        violationButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        // With no callback, nothing is reported; the dialog only calls d8(false, false) and
        // returns.
        if (this.menuCallback == null) {
            d8(false, false);
            return;
        }
        // The clicked view's id is passed to the callback unchanged, whichever button it came
        // from.
        int viewId = view.getId();
        String label = null;
        switch (this.menuType) {
            case LIST:
                switch (view.getId()) {
                    case R.id.ignoreButton /* 2131298231 */:
                        label = "-ignoreButton-android";
                        break;
                    case R.id.sescButton /* 2131298232 */:
                        label = "-sescButton-android";
                        break;
                    case R.id.deleteButton /* 2131298233 */:
                        label = "-deleteButton-android";
                        break;
                    case R.id.violationButton /* 2131298234 */:
                        label = "-violationButton-android";
                        break;
                }
                // An id outside the four buttons leaves label null. The action listener is then
                // skipped, but onMessageMenuAction still runs with that id.
                if (label != null && this.actionListener != null) {
                    this.actionListener.onMenuAction(label);
                }
                this.menuCallback.onMessageMenuAction(viewId, this.selectedMessage);
                break;
            case DETAIL:
                // DETAIL menus report only to onDetailMenuAction with selectedItem and never
                // notify actionListener.
                this.menuCallback.onDetailMenuAction(viewId, this.selectedItem);
                break;
        }
        d8(false, false);
    }
}
