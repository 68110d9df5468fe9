/*
 * Fragment screen whose post button gets a CommentPostClickListener built from the comment, code,
 * category and thread strings in its arguments. onCreateView also sets up the toolbar and the
 * custom-log helpers. Page-view and click logs go through SendPageViewLog and SendClickLog, and
 * onDestroy cancels both along with the disposable container. The target fragment must implement
 * ParentCallback, and one menu item logs a click and clears the back stack.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.internal.CustomLogLinkModuleCreator;
import app.di.subcomponents.MainContentFragment;
import app.util.AppHelpers;

public class ThreadFragment extends MainContentFragment implements Injectable {

    public CustomLogSender customLogSender;

    /**
     * Replaced in onCreateView by PageLogHelper.buildPageParams, so this empty map is only seen
     * before then.
     */
    public HashMap<String, String> logExtras = new HashMap<>();

    public SendPageViewLog sendPageViewLog;

    public SendClickLog sendClickLog;

    /**
     * Created in onViewCreated; until then logClick sends nothing.
     */
    public ClickLogTimer clickLogTimer;

    public View rootView;

    public final k.b.a.c.a compositeDisposable = new k.b.a.c.a();

    public boolean submitted = false;

    public ParentCallback parentCallback;

    /**
     * Contract the target fragment must implement; onAttach enforces it.
     */
    public interface ParentCallback {
        void onSubmitted();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppHelpers.sendPageViewLog(this.sendPageViewLog, new SendPageViewLog.Request(new SendPageViewLog.PageView.WithVipHierarchyId(getString(2131756598), UALPageViewContent.NONE.INSTANCE, getString(2131756917), getString(2131756918))));
        // logClick reports elapsedMillis of this timer as the click time, so clicks logged before
        // this point are dropped.
        this.clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ParentCallback.
        if (!((this.parentCallback = (ParentCallback) getTargetFragment()) instanceof ParentCallback)) {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131558416, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493358, viewGroup, false);
        this.rootView = inflate;
        // A missing key yields an empty string, but getArguments must not return null or this line
        // throws.
        String string = this.getArguments().getString("comment", "");
        String string2 = this.getArguments().getString("code", "");
        String string3 = this.getArguments().getString("category", "");
        String string4 = this.getArguments().getString("thread", "");
        String name = getClass().getName();
        this.customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.getLogParams(getActivity().getApplicationContext(), name));
        this.logExtras = PageLogHelper.buildPageParams(name, getActivity().getApplicationContext());
        MainActivity mainActivity = (MainActivity) getActivity();
        Toolbar toolbar = (Toolbar) this.rootView.findViewById(R.id.toolbar);
        mainActivity.n6(toolbar);
        // Chart toggles are only set when the activity's B5 result is non-null.
        if (mainActivity.B5() != null) {
            AppHelpers.setChartToggles(mainActivity, true, true);
        }
        CustomLogLinkModuleCreator linkModule = AppHelpers.createQueryBuilder("delete", "delete", "0");
        PageLogHelper.sendLogWithSource(this.customLogSender, this.logExtras, linkModule);
        Button button = (Button) this.rootView.findViewById(R.id.buttonPost);
        button.setSelected(true);
        // The four argument strings are captured when the listener is created, so later changes to
        // the arguments do not reach it.
        button.setOnClickListener(new CommentPostClickListener(this, string, string2, string3, string4));
        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.compositeDisposable.o) {
            this.compositeDisposable.a();
        }
        // The logging use cases are cancelled when the fragment is destroyed.
        this.sendPageViewLog.cancel();
        this.sendClickLog.cancel();
    }

    /**
     * Builds a BOARD tap ClickLog from the given label and the timer's elapsed milliseconds and
     * sends it. For example, onOptionsItemSelected calls logClick("-backButton-android").
     */
    public final void logClick(String str) {
        ClickLogTimer clickLogTimer = this.clickLogTimer;
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(getString(2131756598), str, ClickLog.Category.BOARD, ClickLog.Action.TAP.INSTANCE, Integer.valueOf(clickLogTimer.elapsedMillis()), null);
            AppHelpers.sendClickLogWithSubscriber(this.sendClickLog, new SendClickLog.Request(clickLog));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false, leaving the item unhandled, when the fragment has no activity or the item
        // id is not the one this fragment handles.
        if (getActivity() == null) {
            return false;
        }
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        // Logs the click, then clears the back stack and reports the item as handled.
        logClick("-backButton-android");
        clearBackStack();
        return true;
    }
}
