/*
 * Fabric entry point whose onInitialize only logs one startup line.
 */
package com.dorvovex.pokemon

import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

public object DorvoVexPokemon : ModInitializer {

    /**
     * Also names the logger below, so its output carries this id.
     */
    public const val MOD_ID: String = "crzmovespokemon"
    private val logger: Logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {
        logger.info("[DorvoVexPokemon] Loaded! Pokemon moveset fixes are active.")
    }
}
