/*
 * Keeps the mod identifier and a logger named by it, used to write one info line naming the
 * loader.
 */
package com.dorvovex.pokemon

import org.slf4j.LoggerFactory

/**
 * CRZ Moves Pokemon — Pokemon moveset fixes.
 */
object DorvoVexCommon {
    const val MOD_ID = "crzmovespokemon"
    private val logger = LoggerFactory.getLogger(MOD_ID)

    fun logLoaded(loader: String) {
        logger.info("[DorvoVexPokemon] Loaded on $loader! Pokemon moveset fixes are active.")
    }
}
