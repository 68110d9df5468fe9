/*
 * Builds one news detail response from two upstream results: the article detail from one response
 * and the price color from the settings response. A single shared instance is exposed, and it
 * holds no state.
 */
package app.usecase.news.detail;

import jp.co.weltalin.android.finance.domain.repository.news.detail.Response;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.news.detail.GetNewsDetail;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combines the news detail with the user's price color setting.
 */
public final class NewsDetailZipper
  implements BiFunction
{
  public static final NewsDetailZipper INSTANCE;
  
  static
  {
    NewsDetailZipper zipper = new NewsDetailZipper();
    INSTANCE = zipper;
  }
  
  @Override
  public final Object apply(Object detailInput, Object colorInput)
  {
    Response detailResponse = (Response)detailInput;
    SettingColorRepository.Response colorResponse = (SettingColorRepository.Response)colorInput;
    // Argument order matters: the first must be the detail response and the second the color
    // response, or a cast fails.
    return new GetNewsDetail.Response(detailResponse.getNewsDetail(), colorResponse.getPriceColor());
  }
}
