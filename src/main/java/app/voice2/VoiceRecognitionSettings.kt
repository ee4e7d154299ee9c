/*
 * Builds one VoiceControlSettings in the constructor from use-case values and fixed arguments. It
 * first copies the confidence levels and the input timeout into the shared VoiceControlDefaults
 * and VoiceInputSettings. It then assembles recorder, beep sound, talk mode, recommendation and
 * proximity sensor settings and combines them into recognizerConfig. Order matters: the recorder
 * setting reads VoiceInputSettings.inputTimeOut after it has been overwritten.
 */
package app.voice2

import android.content.Context
import android.telephony.TelephonyManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase
import voiceinput.VoiceInputSettings
import voicecontrol.setting.VoiceControlRecorderSetting as RecorderSetting
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting
import voicecontrol.setting.VoiceControlBeepSoundSetting
import voicecontrol.setting.VoiceControlProximitySensorSetting
import voicecontrol.setting.VoiceControlRecommendationSetting
import voicecontrol.setting.VoiceControlRecorderGrammarConfig
import voicecontrol.setting.VoiceControlRecorderServerConfig
import voicecontrol.setting.VoiceControlSettings
import voicedefaults.VoiceControlDefaults

internal class VoiceRecognitionSettings(context: Context, vcsuc: VoiceControlSettingUseCase) {

    val recognizerConfig: VoiceControlSettings

    init {
        // These writes go to shared holders rather than to this instance, so each construction
        // replaces the values other readers of those holders see.
        VoiceControlDefaults.defaultConfidenceSysazo = vcsuc.confidenceLevelOfSpeakingSysazo
        VoiceControlDefaults.defaultConfidenceVoice = vcsuc.confidenceLevelOfSpeakingVoiceControl
        VoiceInputSettings.inputTimeOut = vcsuc.inputTimeOut

        val voiceControlRecorderGrammarConfig = VoiceControlRecorderGrammarConfig()

        val voiceControlRecorderServerConfig = VoiceControlRecorderServerConfig(
            "AmiDnnMobile16k",
            arrayOf("asr1.peldato.com:34101", "asr2.peldato.com:34101"),
            arrayOf("dsrh1.peldato.com:443", "dsrh2.peldato.com:443"),
            "YOUR_LOGIN_ID",
            "YOUR_PASSWORD",
            "YOUR_APP_ID",
            "7.55.2",
            "com.sysazo.local.navitimedrive.lic"
        )

        // The grammar and server configs built above go into this setting. Its timeout argument
        // equals vcsuc.inputTimeOut only because of the assignment made earlier in this block.
        val voiceControlRecorderSetting = RecorderSetting(
            vcsuc.segmentProperty,
            vcsuc.confidenceLevelOfMagicWord,
            vcsuc.confidenceLevelOfHybrid,
            3.5f,
            VoiceInputSettings.inputTimeOut,
            VoiceControlDefaults.magicWords,
            VoiceControlDefaults.magicWordConfidenceMap,
            "AmiCarMobile16k",
            "AmiCarMobile16k/recognizer.xc",
            voiceControlRecorderGrammarConfig,
            null,
            voiceControlRecorderServerConfig
        )

        val voiceControlBeepSoundSetting = VoiceControlBeepSoundSetting(
            R.raw.ami_pico_start,
            R.raw.ami_pico_end,
            R.raw.finish_recognize,
            0
        )

        // The second argument is true only when TelephonyManager reports SIM_STATE_READY. The
        // number 5 is passed both as the first argument and as the format argument of the message,
        // so changing one without the other makes the message disagree with the setting.
        val voiceControlTalkModeSetting = TalkModeSetting(
            5,
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY,
            context.resources.getString(R.string.voice_control_via_delete_error_setting_full, 5),
            false
        )

        // The span and retry interval come from the use case. The other two arguments are fixed
        // here.
        val voiceControlRecommendationSetting = VoiceControlRecommendationSetting(
            5000L,
            500,
            vcsuc.recommendSpan,
            vcsuc.recommendRetryInterval
        )

        val voiceControlProximitySensorSetting = VoiceControlProximitySensorSetting()

        // Assigned once, at the end of init, so recognizerConfig always holds the settings built
        // in this constructor.
        recognizerConfig = VoiceControlSettings(
            voiceControlRecorderSetting,
            voiceControlBeepSoundSetting,
            voiceControlTalkModeSetting,
            voiceControlRecommendationSetting,
            voiceControlProximitySensorSetting
        )
    }
}
