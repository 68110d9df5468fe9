/*
 * Rebuilds a domain WhiteList from a cached WhiteListDto by wrapping the regex URL lists of its
 * three DTOs in Browse, Auth and AuthWithYJLogin, in that order.
 */
package assets.whitelist;

import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListLocalCacheInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Auth;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.AuthWithYJLogin;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Browse;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;

import io.reactivex.rxjava3.functions.Function;

public final class WhiteListDtoMapper implements Function<Object, WhiteList> {
    public static final WhiteListDtoMapper INSTANCE = new WhiteListDtoMapper();

    @Override
    public final WhiteList apply(Object obj) {
        WhiteListLocalCacheInfrastructure.WhiteListDto whiteListDto = (WhiteListLocalCacheInfrastructure.WhiteListDto) obj;
        // The browse DTO is dereferenced without a check, so a null browse DTO fails here with
        // NullPointerException.
        List<String> list = whiteListDto.getBrowseDto().getRegexUrls();
        Browse browse = new Browse(list);
        // requireNonNull makes a missing auth DTO fail with NullPointerException before its URLs
        // are read; the authWithYJLogin DTO gets the same check below.
        Objects.requireNonNull(whiteListDto.getAuthDto());
        List<String> list2 = whiteListDto.getAuthDto().getRegexUrls();
        Auth auth = new Auth(list2);
        Objects.requireNonNull(whiteListDto.getAuthWithYJLoginDto());
        List<String> list3 = whiteListDto.getAuthWithYJLoginDto().getRegexUrls();
        return new WhiteList(browse, auth, new AuthWithYJLogin(list3));
    }
}
