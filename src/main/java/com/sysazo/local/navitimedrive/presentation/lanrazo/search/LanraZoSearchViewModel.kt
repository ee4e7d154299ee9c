/*
 * Reads the LanraZo list once from MyDataUseCase and shows it through the adapter, narrowing it on
 * filter and restoring it on resetFilter. An initial word is copied into the input, and focus goes
 * to the input first only when no word was given. Clicks, back and mic go to the navigator, which
 * is dropped in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search

import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.presentation.lanrazo.LanraZoItemAdapter
import com.sysazo.local.navitimedrive.presentation.widget.wordfilter.ToolbarWordFilterViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import java.util.regex.Pattern
import app.util3.normalizeNfkc

class LanraZoSearchViewModel(
    private val word: String?,
    useCase: MyDataUseCase,
    private var navigator: LanraZoSearchNavigator?
) : ToolbarWordFilterViewModel() {

    val lanraZoList: List<LanraZo> = useCase.getLanraZoList()
    override fun isFocusFirst(): Boolean
        = word == null
    val adapter = LanraZoItemAdapter(object : LanraZoItemAdapter.LanraZoItemAdapterCallback {
        override fun onClickLanraZo(lanraZo: LanraZo) {
            navigator?.showSpotDetail(lanraZo.convertToSpot())
        }
    })

    init {
        adapter.setLanraZoList(lanraZoList)
        word?.let { inputWord.set(it) }
    }

    /**
     * Each word must appear somewhere in the name, kana, note or address, in any order and
     * ignoring case and line breaks, after NFKC on both sides. For example ["a","b"] gives
     * (?is)^(?=.*\Qa\E)(?=.*\Qb\E).*
     */
    override fun filter(wordList: List<String>) {
        // A spot stays when the regex matches its name, kana, note and address joined with spaces,
        // with nulls as empty text. For example, the word "par" matches the name "Park" through
        // the (?i) flag, and an empty word list gives (?is)^.* which keeps every spot.
        adapter.setLanraZoList(lanraZoList.filter { spot ->
            wordList.joinToString("", prefix = "(?is)^", postfix = ".*") { word ->
                "(?=.*${Pattern.quote(word.normalizeNfkc())})"
            }.toRegex().matches(
                "${spot.name} ${spot.nameKana.orEmpty()} ${spot.note.orEmpty()} ${spot.address.orEmpty()}".normalizeNfkc()
            )
        })
    }

    override fun resetFilter() {
        adapter.setLanraZoList(lanraZoList)
    }

    override fun onClickBack() {
        navigator?.backPage()
    }

    override fun onClickMic() {
        navigator?.showVoiceInput()
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, navigator calls do nothing and the view model no longer holds the
        // fragment.
        navigator = null
    }
}
