package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.talk.State
import com.sysazo.local.navitimedrive.data.voicecontrol.talk.TalkState
import com.sysazo.local.navitimedrive.data.voicecontrol.talk.Transaction
import com.squareup.moshi.Moshi

data class VoiceControlTalkState(
    @JvmField var contentCount: Int,
    @JvmField var contentIndex: Int,
    @JvmField var transactionId: String,
    @JvmField var replacingGoal: Boolean
) {

    /**
     * Writes a TalkState holding the transaction id, content count and index; replacingGoal is
     * never written to the JSON.
     */
    fun toJson2(): String {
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
