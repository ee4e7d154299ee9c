package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.talk.State
import com.sysazo.local.navitimedrive.data.voicecontrol.talk.TalkState
import com.sysazo.local.navitimedrive.data.voicecontrol.talk.Transaction
import com.squareup.moshi.Moshi

internal data class VoiceControlTalkStateData(
    var contentCount: Int,
    var contentIndex: Int,
    var transactionId: String,
    var isReplacingGoal: Boolean
) {

    /**
     * Writes a TalkState holding the transaction id, content count and index; isReplacingGoal is
     * never written to the JSON.
     */
    fun toJson(): String {
        return Moshi.Builder().build()
            .adapter(TalkState::class.java)
            .toJson(
                TalkState(
                    State(
                        Transaction(transactionId),
                        contentCount,
                        contentIndex
                    )
                )
            )
    }
}
