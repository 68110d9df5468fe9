/*
 * Declares a member-less type that BbsCommentDetailPresenter takes as a constructor dependency.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

interface BbsCommentDetailPageViewResourceInterface
