package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback for the post screen. It acts only while the fragment has an activity and S6()
 * holds.
 */
public final class NeedLoginErrorHandler implements Function1<Throwable, Unit> {
    public final BbsPostFragmentHolder fragment;

    public NeedLoginErrorHandler(BbsPostFragmentHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Throwable error) {
        BbsPostFragmentHolder bbsPostFragmentHolder = this.fragment;
        FragmentActivity activity = bbsPostFragmentHolder.q6();
        if (activity != null && bbsPostFragmentHolder.S6()) {
            bbsPostFragmentHolder.hideProgress(bbsPostFragmentHolder.rootView);
            // Other errors only hide the progress indicator.
            if (error instanceof NeedLoginException) {
                YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
                // n() is called only when k() is false.
                if (!bbsPostFragmentHolder.snackBar.k()) {
                    bbsPostFragmentHolder.snackBar.n();
                }
                // The screen closes right after the one-tap login starts.
                bbsPostFragmentHolder.closeScreen();
            }
        }
        return Unit.INSTANCE;
    }
}
