package voicecontrol.setting

/**
 *
 * @property standaloneGrammarFileNames slot無しのgram名前
 * @property standaloneGrammarFileNamesForTalkMode Talkモード用のスロット無しのgram名前
 * @property standaloneGrammarFileNamesForOtherMode Talkモード以外のモード用のスロット無しのgram名前
 * @property dsrGrammarFileNamesForTalkMode Talkモード用のスロット有り、サーバ接続のみのgram名前
 * @property dsrGrammarFileNamesForOtherMode Talkモード以外のモード用のスロット有り、サーバ接続のみのgram名前
 * @property magicWordGrammarFileNames マジックフレーズ用のgram（MagicPhrase.gram）名
 */
data class VoiceControlRecorderGrammarConfig(
    val standaloneGrammarFileNames: Array<String> = defaultStandaloneGrammarFileNames,
    val standaloneGrammarFileNamesForTalkMode: Array<String> = defaultStandaloneGrammarFileNamesForTalkMode,
    val standaloneGrammarFileNamesForOtherMode: Array<String> = defaultStandaloneGrammarFileNamesForOtherMode,
    val dsrGrammarFileNamesForTalkMode: Array<String> = defaultDsrGrammarFileNamesForTalkMode,
    val dsrGrammarFileNamesForOtherMode: Array<String> = defaultDsrGrammarFileNamesForOtherMode,
    val magicWordGrammarFileNames: Array<String> = defaultMagicWordGrammarFileNames
) {
    /**
     * Talk-mode lists are the other-mode lists plus Talk.gram. DSR lists name the same files under
     * the "sysazo/" prefix. These arrays are shared by every instance built with defaults, so
     * writing to an element of one changes the defaults of all later instances.
     */
    companion object {
        /**
         * Same content as the Talk-mode default but a separate array, so the two can be changed
         * independently.
         */
        private val defaultStandaloneGrammarFileNames =
            arrayOf("Operation.gram", "Talk.gram", "Speak.gram")
        private val defaultStandaloneGrammarFileNamesForTalkMode =
            arrayOf("Operation.gram", "Talk.gram", "Speak.gram")
        private val defaultStandaloneGrammarFileNamesForOtherMode =
            arrayOf("Operation.gram", "Speak.gram")
        private val defaultDsrGrammarFileNamesForTalkMode =
            arrayOf("sysazo/Operation.gram", "sysazo/Talk.gram", "sysazo/Speak.gram")
        private val defaultDsrGrammarFileNamesForOtherMode =
            arrayOf("sysazo/Operation.gram", "sysazo/Speak.gram")
        private val defaultMagicWordGrammarFileNames =
            arrayOf("MagicPhrase.gram")
    }

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Smart cast is safe here because the javaClass check above has passed.
        other as VoiceControlRecorderGrammarConfig

        if (!standaloneGrammarFileNames.contentEquals(other.standaloneGrammarFileNames)) return false
        if (!standaloneGrammarFileNamesForTalkMode.contentEquals(other.standaloneGrammarFileNamesForTalkMode)) return false
        if (!standaloneGrammarFileNamesForOtherMode.contentEquals(other.standaloneGrammarFileNamesForOtherMode)) return false
        if (!dsrGrammarFileNamesForTalkMode.contentEquals(other.dsrGrammarFileNamesForTalkMode)) return false
        if (!dsrGrammarFileNamesForOtherMode.contentEquals(other.dsrGrammarFileNamesForOtherMode)) return false
        if (!magicWordGrammarFileNames.contentEquals(other.magicWordGrammarFileNames)) return false

        return true
    }

    /**
     * Must use contentHashCode so that configs equal by content hash alike. Any property added
     * must go into both equals and hashCode.
     */
    override fun hashCode(): Int {
        var result = standaloneGrammarFileNames.contentHashCode()
        result = 31 * result + standaloneGrammarFileNamesForTalkMode.contentHashCode()
        result = 31 * result + standaloneGrammarFileNamesForOtherMode.contentHashCode()
        result = 31 * result + dsrGrammarFileNamesForTalkMode.contentHashCode()
        result = 31 * result + dsrGrammarFileNamesForOtherMode.contentHashCode()
        result = 31 * result + magicWordGrammarFileNames.contentHashCode()
        return result
    }
}
