/*
 * Wraps a list of content ids in the already-read use-case response, using one shared stateless
 * function instance.
 */
package app.usecase.news.read;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIds;

import io.reactivex.rxjava3.functions.Function;

public final class AlreadyReadContentIdsMapper
  implements Function
{
  public static final AlreadyReadContentIdsMapper INSTANCE;
  
  static
  {
    AlreadyReadContentIdsMapper mapper = new AlreadyReadContentIdsMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // The raw cast does not check the list's element types.
    List contentIds = (List)input;
    return new GetAlreadyReadContentIds.Response(contentIds);
  }
}
