package jp.co.weltalin.android.finance.presentation.utils.di

/**
 * 依存関係インジェクション可能な Activity・Fragment をマークします。
 */
interface Injectable
