// Stand-in for NeoForge FML's ModList: answers from the mod ids that the loader (the example or a test) says are loaded.
package net.neoforged.fml

class ModList private constructor() {
    val loadedModIds = mutableSetOf<String>()

    fun isLoaded(modId: String) = modId in loadedModIds

    companion object {
        private val INSTANCE = ModList()

        @JvmStatic
        fun get() = INSTANCE
    }
}
