package jp.co.weltalin.android.finance.domain.usecase.review

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * すでにアプリ内レビューダイアログを表示したことを記録する
 */
interface SetAlreadyAppealReview : IUseCase
