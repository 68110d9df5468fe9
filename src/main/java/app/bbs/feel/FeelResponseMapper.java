/*
 * Wraps a Feel entity unchanged in the feel use case response. It keeps no state, so the single
 * INSTANCE is shared.
 */
package app.bbs.feel;

import jp.co.weltalin.android.finance.domain.entity.bbs.Feel;
import jp.co.weltalin.android.finance.domain.usecase.bbs.GetFeel;

import io.reactivex.rxjava3.functions.Function;

public final class FeelResponseMapper implements Function<Feel, GetFeel.Response> {

    public static final FeelResponseMapper INSTANCE = new FeelResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetFeel.Response apply(Feel feel) {
        return new GetFeel.Response(feel);
    }
}
