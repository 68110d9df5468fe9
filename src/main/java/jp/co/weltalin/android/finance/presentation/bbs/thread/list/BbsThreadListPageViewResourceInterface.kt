/*
 * Empty interface with no members, taken as a constructor parameter by BbsThreadListPresenter.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.list

interface BbsThreadListPageViewResourceInterface
