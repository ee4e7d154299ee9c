package voicecontrol

import com.sysazo.local.navitimedrive.data.voicecontrol.request.MetaDataForFuzz

/**
 * 音声認識の結果から作る対話リクエスト.
 *
 * @property text 認識した文言
 * @property metaData 認識結果のメタデータ (無い場合は null)
 * @property searchContent 検索内容 (検索パラメータの取得に使う)
 * @property responseJson 認識結果に含まれる解析済みの応答 (FuzzResponse の JSON). 無い場合は null で、
 * その場合はサーバーに解析を依頼する
 */
class DialogueRequest(
    @JvmField val text: String,
    @JvmField val metaData: MetaDataForFuzz?,
    @JvmField val searchContent: String?,
) {
    @JvmField var responseJson: String? = null

    /** The recognizer's terminal id ("" before it has one); null when the request was not recognized speech. */
    @JvmField var terminalId: String? = null
}

/**
 * The request of a recognized sentence: the recognizer gives a terminal id but no metadata, so
 * [DialogueRequest.metaData] stays null and the id is kept in [DialogueRequest.terminalId].
 */
fun DialogueRequest(text: String, terminalId: String, searchContent: String?): DialogueRequest =
    DialogueRequest(text, null as MetaDataForFuzz?, searchContent).also { it.terminalId = terminalId }
