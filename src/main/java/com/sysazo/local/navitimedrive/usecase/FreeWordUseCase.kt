/*
 * Turns free-word text that looks like an Open Location Code into a Tokyo-datum Coord, and relays
 * search-action events and free-word settings to the repositories. A full code is decoded on its
 * own. A short code followed by an area name first needs a spot search for that area, and the
 * spot's coordinate is used to recover the full code. Malformed input yields null rather than an
 * exception.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.FreeWordRepository
import com.sysazo.local.navitimedrive.infra.SpotRepository

import app.util3.dispose as onCompleteSafety
import app.util3.toTokyoDatum
import app.util3.toWgs84

import io.reactivex.Observable
import com.google.openlocationcode.OpenLocationCode

class FreeWordUseCase(
    private val spotRepository: SpotRepository,
    private val freeWordRepository: FreeWordRepository,
    private val memberUseCase: MemberUseCase
) {

    /**
     * Callers subscribe here to hear each notifyFreeWordSearchAction call; the repository owns the
     * subject.
     */
    fun observeFreeWordSearchAction(): Observable<Unit> =
        spotRepository.freeWordSearchActionPublishSubject

    fun notifyFreeWordSearchAction() {
        spotRepository.notifyFreeWordSearchAction()
    }

    /**
     * Only the first '+' counts. At index 8 the text must be 11 or 12 characters long (eight, '+',
     * then two or three more). At index 4 a space and an area name must follow. Any other position
     * returns null.
     */
    suspend fun getCoordFromOpenLocationCode(freeWord: String): Coord? {
        val plusIndex: Int = freeWord.indexOf("+")
        if (plusIndex < 0) return null
        if (plusIndex == 8 &&
            (freeWord.length == 12 || freeWord.length == 11)) {
            // "+"の前が8桁のコード
            try {
                val olc = OpenLocationCode(freeWord)
                val loc = NTGeoLocation(olc.decode().centerLatitude, olc.decode().centerLongitude)
                val coord = Coord(loc.latitudeMillSec, loc.longitudeMillSec).toTokyoDatum()
                return coord
            } catch (e: Exception) {
                // 解析できない場合は null を返す
            }
        } else if (plusIndex == 4) {
            // "+"の前が4桁のコードと、半角スペースに続く地域名
            val freeWordArray: List<String> = freeWord.split(" ")
            val plusCode: String = freeWordArray[0]
            // The search starts at the '+', so spaces before it are ignored; the area name keeps
            // its leading space.
            val areaStrBeginIndex: Int = freeWord.indexOf(" ", plusIndex)
            if (areaStrBeginIndex == -1) return null // "+"以降に半角スペースがないのはこの形式ではない
            var areaName: String = freeWord.substring(areaStrBeginIndex, freeWord.length)
            // カンマ、読点は半角スペースに置換
            areaName = areaName.replace("、", " ").replace(",", " ")
            try {
                val olc = OpenLocationCode(plusCode)
                val spot = spotRepository.searchSpotByWord(
                    SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()),
                    areaName
                ) ?: return null
                // 元データをWGS系に変換
                val sourceCoord = spot.coord.toWgs84()
                val wgsCoordinates = NTGeoLocation(sourceCoord.lat, sourceCoord.lon)
                // recover completes the short code using the area spot as reference, which is why
                // the spot's coordinate is first converted to WGS84.
                val openLocationCode = olc.recover(wgsCoordinates.latitude, wgsCoordinates.longitude)
                val plusCode2000L =
                    NTGeoLocation(
                        openLocationCode.decode().centerLatitude,
                        openLocationCode.decode().centerLongitude
                    )
                val tokyo =
                    Coord(plusCode2000L.latitudeMillSec, plusCode2000L.longitudeMillSec).toTokyoDatum()
                return tokyo
            } catch (e: Exception) {
                // plusCodeエラー, またはAPIエラーか落ちているため利用しない
                return null
            }
        } else {
            // 対応していない形式
            return null
        }
        // Reached only when decoding a full code throws, since every other branch returns on its
        // own.
        return null
    }

    /**
     * The repository clear runs on each subscription, not when this method is called.
     */
    fun clearSettings(): io.reactivex.Completable =
        io.reactivex.Completable.create { emitter ->
            freeWordRepository.clear()
            emitter.onCompleteSafety()
        }

    fun isFreeWordSortType(): FreeWordSortType =
        freeWordRepository.isFreeWordSortType()

    fun saveFreeWordSortType(sort: FreeWordSortType) =
        freeWordRepository.saveFreeWordSortType(sort)
}
