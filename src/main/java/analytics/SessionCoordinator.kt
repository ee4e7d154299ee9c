package analytics

import java.util.Locale
import java.util.UUID

/**
 * セッション ID の生成と現在のセッションの保持を行う。
 */
class SessionCoordinator(
    val timeProvider: MemberPresenter = DefaultTimeProvider,
    val uuidGenerator: () -> UUID = UUID::randomUUID,
) {
    lateinit var currentSession: PublicTransRouteBuilder

    /**
     * Made once per coordinator with the injected uuidGenerator.
     */
    val sessionId: String = generateSessionId()
    var eventCount = -1

    /**
     * UUID に基づく新しい Session id を生成
     *
     * ハイフンを除き、小文字にした UUID を返す
     */
    fun generateSessionId(): String {
        // A 36-character UUID string becomes 32 lowercase hex characters.
        return uuidGenerator().toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
