/*
 * Empty interface with no members, taken as a constructor parameter by BbsThreadDetailPresenter.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.detail

interface BbsThreadDetailPageViewResourceInterface
