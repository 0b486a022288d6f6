// Stand-in for Fabric Loader's FabricLoader: mod ids set by the example or a test count as loaded.
package net.fabricmc.loader.api

class FabricLoader private constructor() {
    val loadedModIds = mutableSetOf<String>()

    fun isModLoaded(id: String) = id in loadedModIds

    companion object {
        private val INSTANCE = FabricLoader()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
