/*
 * Declares the use case for marking one disclosure, identified by its DisclosureNumber, as already
 * read.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetStockDisclosureAlreadyRead : IUseCase {
    data class Request(val disclosureNumber: DisclosureNumber) : IUseCase.RequestValue
}
