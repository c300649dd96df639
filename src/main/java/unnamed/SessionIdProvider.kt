package unnamed

import java.util.UUID

object SessionIdProvider {
    private val sessionId = UUID.randomUUID().toString()

    /** One id per app process. */
    fun getSessionId(): String = sessionId
}
