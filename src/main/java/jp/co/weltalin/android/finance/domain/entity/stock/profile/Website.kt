/*
 * Wraps the same type as Tel but is a separate class, so the two cannot be mixed up.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class Website(val value: StringEmptyEither)
