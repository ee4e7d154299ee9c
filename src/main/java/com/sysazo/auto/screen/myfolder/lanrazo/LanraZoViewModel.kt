/*
 * Holds the spots of one folder and the search state that LanraZoScreen reads when it builds its
 * template. On creation, it loads every spot in the folder into allSpots. As the search text
 * changes, it filters allSpots into filteredSpots. Each load or filter runs through launchJob,
 * which sets isLoading for the duration of the job and calls invalidateSafely before and after.
 * The screen reads page, isLoading, currentSearchInput, filteredSpots and allSpots directly.
 */
package com.sysazo.auto.screen.myfolder.lanrazo

import androidx.car.app.CarContext
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import app.car.navigation.toCarIcon
import java.text.Normalizer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanrazo.ImageAnnotation
import lanrazo.UpdateImpactRecordTask
import car.home.SafeInvalidator
import app.util3.normalizeNfkc as platformNormalize
import app.lanrazo.LanraZoListProvider

class LanraZoViewModel(
    internal val navigator: UpdateImpactRecordTask,
    folderId: String,
    internal val myFolderSpotUseCase: LanraZoListProvider,
    private val lanraZoHistoryRepository: LanraZoHistoryRepository,
    internal val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : LifecycleObserver, SearchTemplate.SearchCallback {

    val searchController = SafeInvalidator(navigator)
    val spotsLiveData: MutableLiveData<LanraZo> = MutableLiveData()
    /**
     * Current page of the unfiltered list. Only the screen moves between pages.
     */
    var page = 1
    var isLoading: Boolean = true
    var currentSearchInput: String = ""
    var filteredSpots: List<LanraZo> = emptyList()
    var allSpots: List<LanraZo> = emptyList()

    val spots: MutableLiveData<LanraZo> = spotsLiveData

    init {
        // Throws ClassCastException if the navigator is not a LanraZoScreen.
        launchJob(lifecycleScope = (navigator as LanraZoScreen).lifecycleScope) {
            val allSpots = myFolderSpotUseCase.getSpots(folderId).toList()
            this.allSpots = allSpots
        }
    }

    /**
     * Filtering is driven by text changes, so submitting the search does nothing.
     */
    override fun onSearchSubmitted(searchText: String) = Unit

    override fun onSearchTextChanged(searchText: String) {
        currentSearchInput = searchText
        if (searchText.isNotEmpty()) {
            // A single character is not enough to start filtering
            if (currentSearchInput.length <= 1) return
            // The job reads currentSearchInput when it runs, not searchText.
            launchJob(lifecycleCoroutineScope) {
                // Splits on ASCII spaces and ideographic spaces, and drops empty pieces.
                val words = currentSearchInput.trim().split("[ 　]".toRegex()).filter { it.isNotBlank() }
                // Each word becomes a lookahead, and matches() must consume the whole text, so
                // every word has to appear somewhere in any order, ignoring case. For example,
                // "tokyo station" matches "Station near Tokyo".
                this@LanraZoViewModel.filteredSpots = allSpots.filter { spot ->
                    val pattern = words.joinToString(prefix = "(?is)", separator = "", postfix = ".*") {
                        "(?=.*" + Regex.escape(normalize(it)) + ")"
                    }.toRegex()
                    // Null kana, note or address fields count as empty text.
                    val spotNameContent = spot.name + " " + (spot.nameKana ?: "") + " " + (spot.note ?: "") + " " + (spot.address ?: "")
                    spotNameContent.platformNormalize().matches(pattern)
                }
            }
        } else {
            // Clearing the search returns the screen to the paged list of all spots.
            filteredSpots = emptyList()
            searchController.invalidateSafely()
        }
    }

    private fun normalize(word: String): String = Normalizer.normalize(word, Normalizer.Form.NFKC)

    fun createRow(context: CarContext, spot: LanraZo): Row = Row.Builder().run {
        setTitle(spot.name as CharSequence)
        addText(spot.address.orEmpty())
        setOnClickListener(ImageAnnotation(this@LanraZoViewModel, spot))
        setImage(context.toCarIcon(R.drawable.vector_star))
        build()
    }

    /**
     * Runs block in lifecycleScope. isLoading is true from the call until block returns, so the
     * screen shows a loading template meanwhile. If block throws, isLoading stays true.
     */
    fun launchJob(
        lifecycleScope: CoroutineScope,
        block: suspend () -> Unit
    ) {
        val context = EmptyCoroutineContext
        isLoading = true
        searchController.invalidateSafely()
        lifecycleScope.launch(context) {
            block()
            isLoading = false
            searchController.invalidateSafely()
        }
    }
}
