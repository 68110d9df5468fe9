/*
 * Stateless Function0 whose invoke returns Unit. Its single INSTANCE is passed by
 * FetchNewsArticleTask as the third handler of the article search subscriber.
 */
package app.widget.newscategory;

import java.util.HashMap;

import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {

    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    @Override
    public final Object invoke() {
        HashMap<Integer, Integer> appWidgetTypes = NewsCategoryWidgetWorker.appWidgetTypes;
        return Unit.INSTANCE;
    }
}
