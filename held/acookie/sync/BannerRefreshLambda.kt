package acookie.sync

class BannerRefreshLambda(private val owner: LaunchLoginCheckLambda) {
  operator fun invoke() {
    val cookieValue = owner.owner.cookieSettings.getCookieValue(
      owner.context
    )
    val isCookieSet = owner.owner.cookieSettings.isCookieSet(
      owner.context
    )
    // 2 when no cookie value is stored, 0 when the cookie is set, otherwise 1
    val status = if (cookieValue.isNullOrEmpty()) {
      2
    } else if (isCookieSet) {
      0
    } else {
      1
    }

    owner.owner.enqueue(
      RequestQueueElement(owner.context, status, 1)
    )
  }
}
