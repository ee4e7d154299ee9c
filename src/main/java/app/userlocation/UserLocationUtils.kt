/*
 * Manages user-location marker items kept as entries under a "userlocation" folder in the app's
 * files directory. Listing combines a fixed "arrow_red" entry, the folder's entry names and
 * "syvinex" when the SyviNex dress option has a user icon. Loading reads one item folder for a
 * normal and grayed-out pair, PNG first, then FBX.
 */
package app.userlocation

import android.content.Context
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import java.io.File

internal object UserLocationUtils {
    /**
     * アプリ内蔵のアイテム
     */
    val builtinItemIds = setOf(
        "syvinex", "arrow_red", "arrow_round_red", "arrow_blue", "arrow_round_blue",
        "sedan_red", "lightcar_green", "suv_white", "four_wheel_khaki", "retrocar_lightblue",
        "opencar_red", "benz_white", "bike_red", "formula_green", "truck_yellow", "bus_lightblue"
    )

    /**
     * アイテムのIDのリストを取得する
     */
    fun listItemIds(context: Context): List<String> {
        // Added first, so "arrow_red" always leads the list, and a folder with the same name adds
        // it a second time.
        val categories = mutableListOf(
            "arrow_red"
        )

        val directory = getBaseDirectory(context)
        // list() gives null when the folder can't be read, and then nothing is added. Its order is
        // not fixed.
        directory.list()?.let {
            categories.addAll(it)
        }
        val option = SyviNexUtils.dress(context).option
        if (option.user2dIcon != null || option.user3dIcon != null) {
            // For example, a folder holding "sedan_red" plus a 2D icon gives [arrow_red,
            // sedan_red, syvinex].
            categories.add("syvinex")
        }
        return categories
    }

    /**
     * アイテムを読み込む
     */
    fun loadItem(context: Context, id: String): UserLocationItem? {
        // This creates the item folder if it is missing, so an unknown id leaves an empty folder
        // behind and returns null.
        val directory = getItemDirectory(context, id)
        val files = directory.list() ?: return null

        // pngで判定
        val images = files.filter { it.endsWith("png") }

        // There must be exactly two names ending in png. If both contain "_grayout", or neither
        // does, one lookup fails and null is returned.
        if (images.size == 2) {
            // 通常時
            val enable = images.firstOrNull {
                !it.contains("_grayout")
            } ?: return null
            // グレーアウト時
            val disable = images.firstOrNull {
                it.contains("_grayout")
            } ?: return null

            return UserLocationItem(
                directory = directory.absolutePath,
                enable = enable,
                disable = disable,
                is3D = false
            )
        }

        // fbxで判定
        val fbxes = files.filter { it.endsWith("fbxes") }
        // The FBX check runs only when the png count is not two. For example, car.fbxes and
        // car_grayout.fbxes give enable "car" and disable "car_grayout", while png names keep
        // their suffix.
        if (fbxes.size == 2) {
            val enable = fbxes.firstOrNull {
                !it.contains("_grayout")
            }?.removeSuffix(".fbxes") ?: return null
            val disable = fbxes.firstOrNull {
                it.contains("_grayout")
            }?.removeSuffix(".fbxes") ?: return null

            return UserLocationItem(
                directory = directory.absolutePath,
                enable = enable,
                disable = disable,
                is3D = true
            )
        }

        return null
    }

    /**
     * アイテムを保存するディレクトリを取得する
     */
    fun getItemDirectory(context: Context, id: String): File {
        val baseDirectory = getBaseDirectory(context)
        val directory = File(baseDirectory, id)
        if (directory.exists().not()) {
            directory.mkdir()
        }
        return directory
    }

    /**
     * ベースとなるディレクトリを取得する
     */
    fun getBaseDirectory(context: Context): File {
        val directory = File(context.filesDir, "userlocation")
        if (directory.exists().not()) {
            directory.mkdir()
        }
        return directory
    }
}
