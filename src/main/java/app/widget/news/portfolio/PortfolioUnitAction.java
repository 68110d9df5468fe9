package app.widget.news.portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Completion callback of the related-article request; does nothing.
public final class PortfolioUnitAction implements Function0 {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final PortfolioUnitAction INSTANCE = new PortfolioUnitAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
