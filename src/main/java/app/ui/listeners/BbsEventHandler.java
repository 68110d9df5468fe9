/*
 * Dispatches events from a BBS comment list to the stock detail BBS fragment. It is invoked with a
 * StockEntry, the item's layout position and an event type, and branches on the event type's
 * ordinal. The branches open a profile, the comment editor, the reply page, a menu or confirmation
 * dialog, copy the entry's text to the clipboard, or submit a good or bad vote. Most branches
 * first send a click log that carries the layout position's value as a string.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Objects;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.bbs.post.DialogBuilder;
import app.model.StockEntry;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BbsEventHandler implements Function3 {

    public final StockDetailBbsFragment fragment;

    public BbsEventHandler(StockDetailBbsFragment stockDetailBbsFragment) {
        fragment = stockDetailBbsFragment;
    }

    @Override
    public final Object invoke(Object item, Object position, Object type) {
        StockDetailBbsFragment stockDetailBbsFragment = fragment;
        StockEntry stockEntry = (StockEntry) item;
        StockDetailBbsAdapter.LayoutPosition layoutPosition = (StockDetailBbsAdapter.LayoutPosition) position;
        StockDetailBbsAdapter.EventType eventType = (StockDetailBbsAdapter.EventType) type;
        Objects.requireNonNull(stockDetailBbsFragment);
        switch (eventType.ordinal()) {
            case 0:
                // Ordinals 0 and 1 both open the poster's profile. The parent fragment must be a
                // StockDetailFragment, or the cast throws.
                YFinTopActivity.Utils.showBbsProfile((StockDetailFragment) stockDetailBbsFragment.getParentFragment(), stockEntry);
                break;
            case 1:
                YFinTopActivity.Utils.showBbsProfile((StockDetailFragment) stockDetailBbsFragment.getParentFragment(), stockEntry);
                break;
            case 2:
                // The position goes into the log as text; for example, a layout position value of
                // 3 is logged as "3".
                stockDetailBbsFragment.customLogSender.logClick("", "comment", "detail", String.valueOf(layoutPosition.getValue()));
                stockDetailBbsFragment.openCommentEditor(stockEntry.title);
                break;
            case 3:
                stockDetailBbsFragment.customLogSender.logClick("", "comment", "reply", String.valueOf(layoutPosition.getValue()));
                // The three parent fields must be filled before openWritePage(true) runs, so the
                // write page is opened with this entry's title, status and time already stored.
                stockDetailBbsFragment.parentMid = stockEntry.title;
                stockDetailBbsFragment.parentSubject = stockEntry.status;
                stockDetailBbsFragment.parentBody = stockEntry.time;
                stockDetailBbsFragment.openWritePage(true);
                break;
            case 4:
                stockDetailBbsFragment.customLogSender.logClick("", "comment", "dialog", String.valueOf(layoutPosition.getValue()));
                // A selected entry always gets the confirmation dialog. An unselected entry gets
                // the menu only when isAdded() is true; otherwise only the click log is sent.
                if (!stockEntry.selected) {
                    if (stockDetailBbsFragment.isAdded()) {
                        // The self flag is true when the entry's date equals the fragment's
                        // searchKey. It chooses the logged dialog links: only "delete" when true,
                        // and "violation", "ignore" and "consult" when false.
                        boolean equals = stockEntry.date.equals(stockDetailBbsFragment.searchKey);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bbs_menu_dialog_from", BbsMessageMenuDialog.BbsMenuType.LIST);
                        bundle.putSerializable("bbs_message_item", stockEntry);
                        bundle.putBoolean("bbs_message_self_flag", equals);
                        BbsMessageMenuDialog bbsMessageMenuDialog = new BbsMessageMenuDialog();
                        bbsMessageMenuDialog.setArguments(bundle);
                        // Taps inside the menu are forwarded to the fragment's sendTapLog.
                        bbsMessageMenuDialog.actionListener = tapTarget -> stockDetailBbsFragment.sendTapLog(tapTarget);
                        bbsMessageMenuDialog.setTargetFragment(stockDetailBbsFragment, 0);
                        bbsMessageMenuDialog.show(stockDetailBbsFragment.getParentFragmentManager(), BbsMessageMenuDialog.class.getName());
                        CustomLogLinkModuleCreator customLogLinkModuleCreator = new CustomLogLinkModuleCreator("dialog");
                        if (equals) {
                            customLogLinkModuleCreator.addLinkWithPosition("delete", "0");
                        } else {
                            customLogLinkModuleCreator.addLinkWithPosition("violation", "0");
                            customLogLinkModuleCreator.addLinkWithPosition("ignore", "0");
                            customLogLinkModuleCreator.addLinkWithPosition("consult", "0");
                        }
                        stockDetailBbsFragment.sendLog(customLogLinkModuleCreator);
                        break;
                    }
                } else {
                    Bundle bundle2 = new Bundle();
                    // The user id comes from the entry's date. The user name is the sourceName
                    // with its HTML parsed into plain text.
                    bundle2.putString("KEY_USER_ID", stockEntry.date);
                    bundle2.putString("KEY_USER_NAME", YFinTopActivity.Utils.parseHtml(stockEntry.sourceName).toString());
                    DialogBuilder dialogBuilder = new DialogBuilder(stockDetailBbsFragment.getContext(), stockDetailBbsFragment);
                    dialogBuilder.setExtras(bundle2);
                    // The message is formatted with the raw sourceName, not the parsed text stored
                    // in the extras.
                    dialogBuilder.message = String.format(stockDetailBbsFragment.getString(2131756138), new Object[]{stockEntry.sourceName});
                    dialogBuilder.setPositiveButton(2131755331);
                    dialogBuilder.setNegativeButton(2131755564);
                    dialogBuilder.cancelable = true;
                    dialogBuilder.show();
                    break;
                }
                break;
            case 5:
                stockDetailBbsFragment.openCommentEditor(stockEntry.title);
                break;
            case 6:
                // The entry's time field is copied as both the plain and the HTML text of the
                // clip. Without an activity or a clipboard service nothing is copied, and a
                // SecurityException is swallowed without showing the toast.
                String text = stockEntry.time;
                if (stockDetailBbsFragment.getActivity() != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) stockDetailBbsFragment.getActivity().getSystemService("clipboard");
                    ClipData newHtmlText = ClipData.newHtmlText(stockDetailBbsFragment.getString(2131755210), text, text);
                    if (clipboardManager != null) {
                        try {
                            clipboardManager.setPrimaryClip(newHtmlText);
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(stockDetailBbsFragment.getActivity(), stockDetailBbsFragment.getString(2131755416), 0).show();
                            break;
                        } catch (SecurityException ignored) {
                            break;
                        }
                    }
                }
                break;
            case 7:
                stockDetailBbsFragment.customLogSender.logClick("", "comment", "good", String.valueOf(layoutPosition.getValue()));
                // Good and bad votes both log first and then call submitVote. Only the Trend value
                // differs.
                stockDetailBbsFragment.submitVote(stockEntry, StockEntry.Trend.GOOD);
                break;
            case 8:
                stockDetailBbsFragment.customLogSender.logClick("", "comment", "bad", String.valueOf(layoutPosition.getValue()));
                stockDetailBbsFragment.submitVote(stockEntry, StockEntry.Trend.BAD);
                break;
        }
        // Unit.INSTANCE is returned for every event type, including ordinals that no case matches.
        return Unit.INSTANCE;
    }
}
