package jp.co.weltalin.android.finance.domain.usecase.announce

import java.util.Date
import jp.co.weltalin.android.finance.domain.entity.announce.Announce
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnouncePageInfo
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * お知らせ一覧の取得UseCase
 */
interface GetAnnounce : IUseCase {
    /**
     * Announcements of one type and level; lastAccessTime null asks for all of them, not only those
     * since a time. pageNum counts from 1.
     */
    data class Request(
        val announceType: AnnounceType,
        val announceLevelType: AnnounceLevelType,
        val lastAccessTime: Date? = null,
        val pageNum: Int,
        val perPage: Int
    ) : IUseCase.RequestValue

    data class Response(
        val announces: List<Announce>,
        val pageInfo: AnnouncePageInfo
    ) : IUseCase.ResponseValue

    fun getAnnounces(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>
}
