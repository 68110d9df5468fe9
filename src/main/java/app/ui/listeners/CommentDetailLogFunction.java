/*
 * Kotlin function object that takes a comment position, builds a custom-log link module for the
 * comment detail dialog, sends it through the BBS fragment and returns Unit.
 */
package app.ui.listeners;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentDetailLogFunction implements Function1 {
    public final StockDetailBbsFragment presenter;

    public CommentDetailLogFunction(StockDetailBbsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        StockDetailBbsFragment op = presenter;
        Integer num = (Integer) obj;
        // A null position becomes the text "null", as String.valueOf(Object) gives; the same
        // string serves as the position of every link added below.
        String valueOf = String.valueOf(num);
        CustomLogLinkModuleCreator queryBuilderWithTwoPairs = AppHelpers.createQueryBuilderWithTwoPairs("comment", "detail", valueOf, "dialog", valueOf);
        queryBuilderWithTwoPairs.addLinkWithPosition("reply", valueOf);
        queryBuilderWithTwoPairs.addLinkWithPosition("good", valueOf);
        queryBuilderWithTwoPairs.addLinkWithPosition("bad", valueOf);
        op.sendLog(queryBuilderWithTwoPairs);
        return Unit.INSTANCE;
    }
}
