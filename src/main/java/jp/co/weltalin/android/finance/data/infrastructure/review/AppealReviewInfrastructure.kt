/*
 * Declares an empty contract with no members, which AppealReviewInfrastructureImpl implements.
 */
package jp.co.weltalin.android.finance.data.infrastructure.review

interface AppealReviewInfrastructure
