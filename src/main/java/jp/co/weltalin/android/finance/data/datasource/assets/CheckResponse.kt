/*
 * Turns a service result code into a domain exception and throws it, so every response can be put
 * through one shared check; a code it does not list returns normally.
 */
package jp.co.weltalin.android.finance.data.datasource.assets

import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException

/**
 * 共通のエラーコードハンドリング
 */
object CheckResponse {

    @Throws(
        ExternalApiErrorException::class,
        InternalServerErrorException::class,
        InvalidRequestException::class,
        MaintenanceModeException::class,
        UnLinkException::class,
        YidLoginException::class
    )
    fun throwForErrorCode(
        code: String,
        parameter: ExtraParameter? = null
    ) {
        // Only 3001 and 3002 hand parameter on to their exception, and it is null when the caller
        // leaves it out; any other code matches no branch and the function returns Unit.
        when (code) {
            "1000" -> throw InvalidRequestException()
            "2000" -> throw MaintenanceModeException()
            "3001" -> throw YidLoginException(parameter)
            "3002" -> throw UnLinkException(parameter)
            "4000" -> throw InternalServerErrorException()
            "5005" -> throw ExternalApiErrorException()
        }
    }
}
