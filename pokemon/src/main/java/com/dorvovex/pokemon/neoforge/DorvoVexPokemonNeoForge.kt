/*
 * Mod entry point that logs the loader on construction and patches the exclusion file only when
 * SimpleTMs is installed.
 */
package com.dorvovex.pokemon.neoforge

import com.dorvovex.pokemon.SimpleTMsConfigPatcher
import net.neoforged.fml.ModList
import net.neoforged.fml.common.Mod

@Mod(SimpleTMsConfigPatcher.MOD_ID)
object DorvoVexPokemonNeoForge {
    init {
        SimpleTMsConfigPatcher.logLoaded("NeoForge")
        if (ModList.get().isLoaded("simpletms")) SimpleTMsConfigPatcher.patchExclusionList()
    }
}
