package mesh

import com.sysazo.components.map3.render.ndk.NTNvMesh

/**
 * Mesh lists for loading data by mesh: the meshes of a requested scale that cover the meshes on
 * screen.
 */
object IoContextProvider {

    /**
     * The distinct meshes of [scale] that hold the meshes of [meshArray], in the order first met;
     * empty for a null array.
     */
    fun collectMeshList(meshArray: Array<String>?, scale: Int): List<String> {
        val result = ArrayList<String>()
        collectMeshListInto(meshArray, scale, result)
        return result
    }

    /** As [collectMeshList], adding to [out] the meshes it does not hold yet. */
    fun collectMeshListInto(meshArray: Array<String>?, scale: Int, out: MutableList<String>) {
        meshArray ?: return
        for (mesh in meshArray) {
            val key = NTNvMesh.convertScale(mesh, scale) ?: continue
            if (!out.contains(key)) {
                out.add(key)
            }
        }
    }
}
