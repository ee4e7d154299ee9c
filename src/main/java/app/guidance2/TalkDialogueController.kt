/*
 * Runs a spoken guidance conversation over a list of dialogue contents taken from one Item.
 * bindItem loads the contents and an item-level TTS, and must run before anything else because
 * contentList is lateinit. The inherited index picks the current content. showTalk routes each
 * user action to one of three things: moving the index, narrowing by spec name or filter, or
 * sending a talk event. canProceed builds and speaks the text for the current content.
 * confirmedNames and activeFilters persist across actions and shape later output, and
 * strategyContext receives the events and the pause and resume calls.
 */
package app.guidance2

import android.text.TextUtils
import app.dialog.VoiceControlCommandParam
import app.dialog.VoiceControlContent
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Content
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import com.sysazo.local.navitimedrive.data.voicecontrol.response.ItemTts
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import media.playback.AudioItem
import restparams.VoiceSearchResult
import voicecontrol.setting.TalkHistoryInfo
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting
import app.context.AppContextHolder.RouteListener

/**
 * 複数の dialogue コンテンツを使用するトーク処理.
 */
open class TalkDialogueController(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback,
    private val isChatGuide: Boolean
) : BaseTalkGuidance(talkModeSetting, resultItems, replyTalkMap, strategyContext) {

    // 現在表示中のトークリソース
    var itemTts: ItemTts? = null

    // コンテンツリソース群
    lateinit var contentList: MutableList<Content>

    // 選択された確認済み名称のリスト.
    private val confirmedNames = mutableListOf<String>()

    // コンテンツで設定済みのフィルタリスト.
    var activeFilters: MutableList<String> = mutableListOf()

    /**
     * 指定されたアクション種別に応じた音声を出力.
     *
     * @param actionType アクション種別
     * @param talk ガイドの基本となるパラメータ
     */
    override fun showTalk(actionType: ActionType, talk: Talk?) {

        // Branches that fail return early, so strategyContext.resumeGuidance is skipped and only
        // the error or retry speech plays.
        when (actionType) {
            // When maxNumberOfViaSpots is zero or negative, no history is saved and no event is
            // sent; only the error message plays.
            ActionType.ACTION_SPOT, ActionType.ACTION_CATEGORY -> {
                // [Spot/Category] 経過地数が最大数に達している場合はエラーとする
                if (talkModeSetting.maxNumberOfViaSpots <= 0) {
                    // ガイドできない旨を出力
                    playTts(talkModeSetting.errorMessageViaSpotsMax, true)
                    return
                }
                // Spot/Category: 履歴を保存して通信
                recordSpotAndSend(actionType)
            }

            // The Boolean from canProceed is ignored, so when index is out of range nothing is
            // spoken.
            ActionType.REPEAT -> {
                // 現在のコンテンツを再出力
                canProceed()
            }

            // On a successful move nothing is spoken by this branch; only a false result speaks
            // the error, with the flag set to true.
            ActionType.NEXT -> {
                if (!moveNext()) {
                    speakError(talk, true)
                    return
                }
            }

            ActionType.PREVIOUS -> {
                if (!movePrevious()) {
                    speakError(talk, true)
                    return
                }
            }

            // Unlike NEXT and PREVIOUS, this branch speaks the new content itself and resumes
            // guidance.
            ActionType.FIRST -> {
                if (isAtStart) {
                    // 「一番最初は変更できない」旨の音声を出力して終了
                    speakError(talk, false)
                    return
                }
                // コンテンツの最初へ移動
                index = 0
                canProceed()
                // ユーザに代わってガイド再開
                strategyContext.resumeGuidance()
            }

            // With three contents the index becomes 2.
            ActionType.LAST -> {
                if (isAtEnd) {
                    // 「一番最後は変更できない」旨の音声を出力して終了
                    speakError(talk, false)
                    return
                }
                // コンテンツの最後へ移動
                index = contentList.size - 1
                canProceed()
                // ユーザに代わってガイド再開
                strategyContext.resumeGuidance()
            }

            // Unlike spot and category, no history is stored before sending.
            ActionType.ACTION_CANCEL -> {
                // Cancel: 現在のリソースをリセットして次の会話へ.
                sendTalkAction(actionType)
            }

            // Only the first spec whose name equals the target is used.
            ActionType.ACTION_MATCH_SPEC -> {
                val target = talk?.target
                if (target.isNullOrEmpty()) {
                    playRetryPrompt()
                    return
                }

                val currentContent = getCurrentContent()
                if (currentContent == null) {
                    playRetryPrompt()
                    return
                }
                val specs = currentContent.specs
                if (specs.isNullOrEmpty()) {
                    playRetryPrompt()
                    return
                }
                // ターゲット（名称）が一致するものがあるか
                for (checkSpec in specs) {
                    if (checkSpec == null) continue
                    val name = checkSpec.name
                    // This is an exact, case-sensitive comparison, so "A" does not match "a".
                    if (TextUtils.isEmpty(name) || !TextUtils.equals(name, target)) continue
                    // A matching spec without tts is skipped, and the search continues with later
                    // specs of the same name.
                    val matchTts = checkSpec.tts ?: continue
                    // 候補の絞り込み音声を確認
                    val (success) = matchTts
                    // 絞り込み音声が無い場合はエラー音声を使用
                    val message = success?.takeIf { it.isNotEmpty() }
                        ?: talk?.talkTts?.error?.takeIf { it.isNotEmpty() }
                    // Both texts are empty here, so the name is not confirmed and guidance is not
                    // resumed.
                    if (message == null) {
                        playRetryPrompt()
                        return
                    }
                    // 音声出力
                    playTts(message, false)
                    // 選択された名称リストに追加（応答時の絞り込み音声再生で必要）.
                    if (confirmedNames.contains(target).not()) {
                        // The list stays free of duplicates. canProceed later appends the success
                        // text of every current spec whose name appears here.
                        confirmedNames.add(target)
                    }
                    // If no spec matches, the loop ends silently and guidance still resumes with
                    // nothing spoken.
                    break
                }
                // ユーザに代わってガイド再開
                strategyContext.resumeGuidance()
            }

            ActionType.FILTER -> {
                // The target is null when missing or empty, and both cases give the retry prompt.
                val target = talk?.target.takeIf { it.isNullOrEmpty().not() }
                // ターゲット・絞り込み音声の定義
                val talkTts = talk?.talkTts
                if (target == null || talkTts == null) {
                    playRetryPrompt()
                    return
                }
                // フィルタに存在しない場合のみ追加.
                if (activeFilters.contains(target).not()) {
                    // The filter stays recorded even when the narrowing below finds nothing or
                    // returns early. It then takes part in every later FILTER match.
                    activeFilters.add(target)
                }
                // 「全コンテンツ」から対象を見つける場合
                if (contentList.isNotEmpty()) {
                    val changedContents = mutableListOf<Content>()
                    for (content in contentList) {
                        val contentFilters = content.filters
                        // A content is kept if any accumulated filter appears in its filters (OR
                        // logic). For example, with active filters [a, b], a content with filters
                        // [b] is kept.
                        val containsFilter = (contentFilters != null && activeFilters.isNotEmpty()
                                && activeFilters.any { it in contentFilters })
                        if (containsFilter) {
                            changedContents.add(content)
                        }
                    }
                    // 結果が有ればそちらに移行(正常).
                    if (changedContents.isNotEmpty()) {
                        // If the success text is missing, the method returns before the list is
                        // replaced, but the new filter remains in activeFilters.
                        val successTts = talkTts.success.takeIf { it.isNullOrEmpty().not() }
                        if (successTts != null) {
                            playTts(successTts, false)
                        } else {
                            playRetryPrompt()
                            return
                        }
                        // フィルタと該当結果を差し替え.
                        activeFilters = activeFilters
                        // The narrowed subset replaces the list, so contents that were dropped
                        // return only through a new bindItem. Index 0 then selects the first
                        // match.
                        contentList = changedContents
                        index = 0
                        canProceed()
                        // ユーザに代わってガイド再開
                        strategyContext.resumeGuidance()
                        return
                    }
                }
                // エラー（絞り込み結果0件の場合）.
                val errorTts = talkTts.error.takeIf { it.isNullOrEmpty().not() }
                if (errorTts != null) {
                    playTts(errorTts, false)
                } else {
                    playRetryPrompt()
                }
            }

            else -> {}
        }
    }

    /**
     * 現在のコンテンツを出力して次の会話を待機.
     */
    override fun canProceed(): Boolean {
        // Returns false before itemTts is cleared, so an out-of-range index leaves the item TTS
        // for onFinished.
        val content = getCurrentContent() ?: return false
        val contentTts = content.contentTts
        val question = contentTts.question

        // 現在表示中のコンテンツに関するメッセージ
        val text = StringBuilder()
        // The item success text is prefixed only when forced. itemTts is then cleared on every
        // call that passes the index check, so the prefix is spoken at most once per bind.
        if (itemTts != null && itemTts!!.isForceSpeak) {
            // Speak master first (forced)
            if (itemTts?.success.isNullOrEmpty().not()) {
                text.append(itemTts?.success)
            }
        }
        // リソースを削除（以降の再生では音声を再生しない）.
        itemTts = null

        // コンテンツのメッセージ
        text.append(contentTts.answer)

        // 絞り込み条件（フィルタ）に応じた応答
        var filterResponse = ""
        // The spec texts follow the spec order of the current content, not the order in which
        // names were confirmed.
        if (confirmedNames.isNotEmpty()) {
            getCurrentContent()?.specs
                ?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { specs ->
                    val filterBuilder = StringBuilder()
                    specs.forEach { spec ->
                        spec.name?.let {
                            if (it.isNotEmpty() && it in confirmedNames) {
                                spec.tts?.success?.takeIf { success ->
                                    success.isNotEmpty()
                                }?.let { success ->
                                    filterBuilder.append(success)
                                }
                            }
                        }
                    }
                    filterResponse = filterBuilder.toString()
                }
        }
        if (filterResponse.isNotEmpty()) {
            text.append(filterResponse)
        }

        // ナビゲーション中であれば（お立ち寄り地へ追加/目的地へ移動）を追加、直進中であれば（目的地に設定）を追加.
        val currentGuidance = strategyContext.getCurrentGuidanceParam()
        // Without a guidance param, outside navigation, or in chat mode, the destination question
        // is appended. During navigation, the via question is appended instead.
        if (currentGuidance == null || !currentGuidance.isDuringNavigation || isChatGuide) {
            if (question != null) {
                question.destination?.takeIf { it.isNotEmpty() }?.let { text.append(it) }
            }
        } else {
            // When no via spots remain, or there is no question, nothing is appended.
            if (talkModeSetting.maxNumberOfViaSpots <= 0 || question == null) {
                //最大数チェック
            } else {
                question.via?.takeIf { it.isNotEmpty() }?.let { text.append(it) }
            }
        }
        // 音声を出力
        val coord = content.coord
        // The parts are joined without separators. For example, forced "X", answer "A", spec text
        // "S" and destination "D" give "XASD".
        speakMessage(text.toString(), TalkGuidancePlaybackListener(this, false), coord)
        return true
    }

    /**
     * 現在のコンテンツに対する履歴情報を取得.
     *
     * @return 履歴情報
     */
    final override val talkContext: SpotInfo? get() {
        // A null result makes recordSpotAndSend return without saving history or sending anything.
        val currentContent = getCurrentContent() ?: return null
        return SpotInfo(currentContent)
    }

    /**
     * 指定されたコンテンツをバインド.
     *
     * @param item コンテンツ
     */
    final override fun bindItem(item: Item) {
        // The contents are copied into a new mutable list, and a null dialogue or null contents
        // give an empty list. index is not reset here.
        itemTts = item.itemTts
        val dialogue = item.dialogue
        contentList = mutableListOf<Content>().apply {
            addAll(dialogue?.contents?.toList().orEmpty())
        }
    }

    override fun onFinished() {
        // Plays only if itemTts still holds a non-empty success text, which means canProceed has
        // not consumed it since bindItem.
        itemTts?.let { tts ->
            tts.success?.takeIf { success -> success.isNotEmpty() }?.let { success ->
                // 現在表示中の項目の終了音声を再生.
                playTts(success, object : RouteListener {
                    override fun onRouteStarted(playMedia: AudioItem) {

                    }

                    // Each progress update pauses guidance.
                    override fun onRouteUpdated(playMedia: AudioItem) {
                        strategyContext.pauseGuidance()
                    }

                    // This locks the anonymous listener object, not the controller.
                    @Synchronized
                    override fun onRouteArrived(playMedia: AudioItem) {
                        finished = true
                    }

                    override fun onRouteCancelled(playMedia: AudioItem) {
                    }

                    override fun onGuidanceEnded() {
                        // The spots are cleared when guidance ends, not when playback is
                        // cancelled.
                        strategyContext.clearSpots()
                    }
                })
            }
        }
    }

    /**
     * 現在表示中のコンテンツ.
     *
     */
    fun getCurrentContent(): Content? {
        // Returns null for an empty list or an index outside 0 until size.
        val count = contentList.size
        return if (index in 0 until count) contentList[index] else null
    }

    /**
     * 履歴情報を保持して現在のデータを送信.
     *
     * @param action アクション種別
     */
    fun recordSpotAndSend(action: ActionType) {
        // The history is stored before sending, because sendTalkAction clears the spots
        // afterwards.
        val spotInfo = talkContext ?: return
        // 履歴情報を保持
        strategyContext.setSpotHistory(TalkHistoryInfo(spotInfo))

        // トークアクションを送信
        sendTalkAction(action)
    }

    /**
     * 現在のデータを送信.
     *
     * @param action アクション種別
     */
    fun sendTalkAction(action: ActionType) {
        // Scope and property become null when commandParam is null.
        val commandParam = resultItems.commandParam

        // イベントを送信
        var param = VoiceControlCommandParam(
            "talk",
            action.code,
            commandParam?.scope,
            commandParam?.property,
            null
        )
        // 現在のコンテンツ情報を追加
        val currentContent = getCurrentContent()
        // spotInfo stays null when there is no current content.
        if (null != currentContent) {
            param = param.copy(spotInfo = VoiceControlContent(currentContent))
        }

        // The event is sent before clearSpots, so the listener receives it while the spots still
        // exist.
        strategyContext.onGuidanceEvent(param)

        // コンテキストをクリア
        strategyContext.clearSpots()
    }

    /**
     * This counts the current list, which shrinks after a successful FILTER.
     */
    final override val stepCount: Int get() {
        return contentList.size
    }

    /**
     * 再発話を促す音声を再生.
     */
    fun playRetryPrompt() {
        // The flag is true here, the same value used for the via-spot limit error in showTalk.
        playTts("もう一度発話してください", true)
    }
}
