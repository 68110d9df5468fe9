package acookie.sync

class CarouselRefreshLambda(private val owner: LaunchLoginObserverLambda) {
  operator fun invoke() {
    val cookieValue = owner.owner.loginAccessToken.getAccessToken(
      owner.context
    )
    val isNewUser = owner.owner.loginAccessToken.isAccessTokenExpired(owner.context)
    // 2 when no access token is stored, 0 when it has expired, otherwise 1
    val status = if (cookieValue.isNullOrEmpty()) {
      2
    } else if (isNewUser) {
      0
    } else {
      1
    }

    owner.owner.enqueue(
      RequestQueueElement(owner.context, status, 1)
    )
  }
}
