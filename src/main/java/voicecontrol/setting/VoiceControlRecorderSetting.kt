/*
 * Bundles the recorder's settings into one value: tuning numbers, the magic-word list with
 * per-word confidences, engine and model names, grammar and server configs and an optional log
 * folder. Because magicWords is an array, equals and hashCode are overridden by hand. Both must
 * cover the same fields so that equal settings always hash alike.
 */
package voicecontrol.setting

data class VoiceControlRecorderSetting(
        val segmentProperty: String,
        val confidenceLevelOfMagicWord: Float,
        val confidenceLevelOfHybrid: Float,
        val wildCardModelPenalty: Float,
        val timeoutMs: Int,
        val magicWords: Array<String>,
        val magicWordConfidenceMap: HashMap<String, Float>,
        val engineFileName: String,
        val standaloneLanguageModel: String,
        val grammarConfig: VoiceControlRecorderGrammarConfig,
        val outputLogFolderName: String?,
        val serverConfig: VoiceControlRecorderServerConfig)
{
    // Compares magicWords by content rather than by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact class check, a subclass instance never equals this one, and the
        // cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as VoiceControlRecorderSetting

        if (segmentProperty != other.segmentProperty) return false
        if (confidenceLevelOfMagicWord != other.confidenceLevelOfMagicWord) return false
        if (confidenceLevelOfHybrid != other.confidenceLevelOfHybrid) return false
        if (wildCardModelPenalty != other.wildCardModelPenalty) return false
        if (timeoutMs != other.timeoutMs) return false
        if (!magicWords.contentEquals(other.magicWords)) return false
        // The HashMap is compared entry by entry, so two maps built separately with the same words
        // and values are equal.
        if (magicWordConfidenceMap != other.magicWordConfidenceMap) return false
        if (engineFileName != other.engineFileName) return false
        if (standaloneLanguageModel != other.standaloneLanguageModel) return false
        if (grammarConfig != other.grammarConfig) return false
        if (outputLogFolderName != other.outputLogFolderName) return false
        if (serverConfig != other.serverConfig) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * adding each field's hash, so field order changes the result.
     */
    override fun hashCode(): Int {
        var result = segmentProperty.hashCode()
        result = 31 * result + confidenceLevelOfMagicWord.hashCode()
        result = 31 * result + confidenceLevelOfHybrid.hashCode()
        result = 31 * result + wildCardModelPenalty.hashCode()
        result = 31 * result + timeoutMs
        // contentHashCode pairs with contentEquals in equals, so two arrays holding the same words
        // give the same hash.
        result = 31 * result + magicWords.contentHashCode()
        result = 31 * result + magicWordConfidenceMap.hashCode()
        result = 31 * result + engineFileName.hashCode()
        result = 31 * result + standaloneLanguageModel.hashCode()
        result = 31 * result + grammarConfig.hashCode()
        // A null folder name contributes 0.
        result = 31 * result + (outputLogFolderName?.hashCode() ?: 0)
        result = 31 * result + serverConfig.hashCode()
        return result
    }

    companion object {
    }
}
