/*
 * Kotlin no-argument callback for the comment-detail fragment. When invoked, it calls
 * YFinTopActivity.Utils.startForResult with that fragment and request code 301, then returns Unit
 * as Function0 requires.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenTopActivityAltFunction implements Function0 {

    public final BbsCommentDetailFragment fragment;

    public OpenTopActivityAltFunction(BbsCommentDetailFragment bbsCommentDetailFragment) {
        this.fragment = bbsCommentDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        YFinTopActivity.Utils.startForResult(this.fragment, 301);
        return Unit.INSTANCE;
    }
}
