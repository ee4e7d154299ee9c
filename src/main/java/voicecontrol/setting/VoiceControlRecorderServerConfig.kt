/*
 * Groups the settings for a speech recognition recorder: the language model, the DSR and HTTP
 * server name lists, the server ID and password, the application name and version, and the license
 * file. Two fields are arrays, whose generated equality would compare references, so equals and
 * hashCode are written out by hand; any new field must be added to both.
 */
package voicecontrol.setting

data class VoiceControlRecorderServerConfig(
    val languageModel: String,      // 音声認識エンジン　言語モデル
    val dsrServerNames: Array<String>,
    val httpServerNames: Array<String>,
    val serverId: String,
    val serverPassword: String,
    val applicationName: String,
    val applicationVersion: String,
    val licenseFile: String
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceControlRecorderServerConfig

        if (languageModel != other.languageModel) return false
        // Element order counts, so the same server names listed in another order make two configs
        // unequal.
        if (!dsrServerNames.contentEquals(other.dsrServerNames)) return false
        if (!httpServerNames.contentEquals(other.httpServerNames)) return false
        if (serverId != other.serverId) return false
        if (serverPassword != other.serverPassword) return false
        if (applicationName != other.applicationName) return false
        if (applicationVersion != other.applicationVersion) return false
        if (licenseFile != other.licenseFile) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in every field that equals compares, using multiplier 31, so equal configs get
        // equal hashes.
        var result = languageModel.hashCode()
        result = 31 * result + dsrServerNames.contentHashCode()
        result = 31 * result + httpServerNames.contentHashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + serverPassword.hashCode()
        result = 31 * result + applicationName.hashCode()
        result = 31 * result + applicationVersion.hashCode()
        result = 31 * result + licenseFile.hashCode()
        return result
    }
}
