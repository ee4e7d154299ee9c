package app.map2

import media.LinkInfo

/** TTS の音声とエラーコードを保持する Throwable。 */
data class TtsError(val voice: LinkInfo, val error: Int) : Throwable()
