package jp.co.weltalin.android.finance.presentation.utils.extensions

import java.text.DecimalFormat

/** 銘柄情報：指標情報：PERとPBRの表示フォーマット */
val perPbrFormat = DecimalFormat("#,##0.00")
