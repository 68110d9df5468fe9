package jp.co.weltalin.android.finance.domain.repository.bbs.search

/**
 * Declares no members, so any implementation has nothing to provide.
 */
interface SearchBbsRepository {
}
