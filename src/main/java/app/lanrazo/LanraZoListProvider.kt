/*
 * Loads the saved spots and folders from the history repository and returns them sorted, reading
 * the repository again on every call. A missing data object or a missing list gives an empty list.
 * The spot order follows the sort type stored in the state repository. Distance order measures
 * from the navigation controller's last position and falls back to name order when no position is
 * known. getSpots filters that sorted list by folder, so folder views keep the same order.
 */
package app.lanrazo

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.StateRepository
import app.navigation2.NavigationController
import app.util3.toGeoLocation

class LanraZoListProvider(
    private val mapApi: NavigationController,
    private val lanraZoRepository: LanraZoHistoryRepository,
    private val userSettingRepository: StateRepository
) {
    /**
     * compareValues puts a null folder name before any non-null name.
     */
    class FolderNameComparator : Comparator<MyFolder> {
        override fun compare(myFolder: MyFolder, myFolder2: MyFolder) =
            compareValues(myFolder.folderName, myFolder2.folderName)
    }

    /**
     * Sorts ascending, so the oldest registration comes first.
     */
    class RegisterTimeComparator : Comparator<LanraZo> {
        override fun compare(lanraZo: LanraZo, lanraZo2: LanraZo) =
            compareValues(lanraZo.registerTime, lanraZo2.registerTime)
    }

    /**
     * The arguments are swapped so the newest update comes first: update times 5 and 9 sort as 9,
     * then 5.
     */
    class UpdateTimeDescComparator : Comparator<LanraZo> {
        override fun compare(lanraZo: LanraZo, lanraZo2: LanraZo) =
            compareValues(lanraZo2.updateTime, lanraZo.updateTime)
    }

    class SpotNameComparator : Comparator<LanraZo> {
        override fun compare(lanraZo: LanraZo, lanraZo2: LanraZo) =
            compareValues(lanraZo.name, lanraZo2.name)
    }

    /**
     * Compares exactly like SpotNameComparator. It is used only when distance order has no
     * position to measure from.
     */
    class SpotNameFallbackComparator : Comparator<LanraZo> {
        override fun compare(lanraZo: LanraZo, lanraZo2: LanraZo) =
            compareValues(lanraZo.name, lanraZo2.name)
    }

    /**
     * Each comparison computes two fresh distances from the fixed location, so nothing is cached
     * between comparisons.
     */
    class DistanceComparator(private val location: NTGeoLocation) : Comparator<LanraZo> {
        override fun compare(lanraZo: LanraZo, lanraZo2: LanraZo): Int {
            val distance = NTLocationUtil.getDistance(location, lanraZo.coord().toGeoLocation())
            val distance2 = NTLocationUtil.getDistance(location, lanraZo2.coord().toGeoLocation())
            // A nearer spot sorts first: distances 120 and 80 put the second spot ahead.
            return compareValues(distance, distance2)
        }
    }

    suspend fun getSortedFolders(): List<MyFolder> {
        // A null data object and a null folder list both end in an empty list.
        val folders = lanraZoRepository.getMyDataCoroutine() ?: return emptyList()
        return folders.myFolderList?.sortedWith(FolderNameComparator()) ?: emptyList()
    }

    suspend fun getSortedSpots(): List<LanraZo> {
        val data = lanraZoRepository.getMyDataCoroutine() ?: return emptyList()
        val mySpots = data.lanraZoList ?: return emptyList()
        // The when is an expression, so it must cover every sort type, and a new enum value needs
        // its own branch here.
        return when (userSettingRepository.lanraZoSortType) {
            LanraZoSortType.NAME -> mySpots.sortedWith(SpotNameComparator())
            LanraZoSortType.DISTANCE -> {
                // A null position means distances cannot be measured, so name order is used
                // instead.
                val location = mapApi.lastPositionData?.location
                if (location == null) {
                    mySpots.sortedWith(SpotNameFallbackComparator())
                } else {
                    mySpots.sortedWith(DistanceComparator(location))
                }
            }
            LanraZoSortType.REGISTER_TIME_ASC -> mySpots.sortedWith(RegisterTimeComparator())
            LanraZoSortType.UPDATE_TIME_DESC -> mySpots.sortedWith(UpdateTimeDescComparator())
        }
    }

    /** The spots of the folder [folderId], in the order of getSortedSpots. */
    suspend fun getSpots(folderId: String): List<LanraZo> =
        getSortedSpots().filter { it.folderId == folderId }

    /** Adds [spotHistory] to the destination history; callers pass only spots that have a name. */
    suspend fun saveSpotHistoryIfNeeded(spotHistory: SpotHistory) {
        // The history goes in as a one-element edit list, and no check is made here before the
        // update.
        lanraZoRepository.updateMyDataCoroutine(editSpotHistoryList = listOf(spotHistory))
    }
}
