/*
 * ParamsTransformer that stores the value g.h.a.g_2.x returns for the held fragment type under the
 * key fragment_type, changing the given map in place and returning it.
 */
package app.di;

import java.util.Map;

import app.approach.config.ParamsTransformer;

public final class FragmentTypeParams implements ParamsTransformer {
    public final int fragmentType;

    @Override
    public final Map transform(Map map) {
        map.put("fragment_type", g.h.a.g_2.x(this.fragmentType));
        return map;
    }

    public FragmentTypeParams(int fragmentType) {
        this.fragmentType = fragmentType;
    }
}
