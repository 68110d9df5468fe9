package app.usecase.news.read;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIds;

import k.b.a.d.g_2;

/**
 * Stateless, so one shared INSTANCE serves all callers. It wraps the already-read content id list
 * unchanged in the use case response.
 */
public final class AlreadyReadContentIdsMapper
  implements g_2
{
  public static final AlreadyReadContentIdsMapper INSTANCE;
  
  static
  {
    AlreadyReadContentIdsMapper mapper = new AlreadyReadContentIdsMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    List contentIds = (List)input;
    return new GetAlreadyReadContentIds.Response(contentIds);
  }
}
