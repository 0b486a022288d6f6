// Stand-in for Fabric Loader's ModInitializer: the host calls onInitialize() on a mod's main entrypoint.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
