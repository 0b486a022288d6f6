/*
 * Fabric entry point: logs the load, then may patch the SimpleTMs exclusion list.
 */
package com.dorvovex.pokemon

import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader

/**
 * ModInitializer for CRZ Moves Pokemon on Fabric.
 */
object DorvoVexPokemon : ModInitializer {
    const val MOD_ID = DorvoVexCommon.MOD_ID

    override fun onInitialize() {
        DorvoVexCommon.logLoaded("Fabric")
        // Guarded by Fabric's loaded-mod check, so without simpletms the patcher is never called.
        if (FabricLoader.getInstance().isModLoaded("simpletms")) SimpleTMsConfigPatcher.patchExclusionList()
    }
}
