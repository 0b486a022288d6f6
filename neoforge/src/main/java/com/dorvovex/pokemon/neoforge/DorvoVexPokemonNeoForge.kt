/*
 * Registers the NeoForge mod entry for id crzmovespokemon, whose initializer reports loading
 * through shared common code.
 */
package com.dorvovex.pokemon.neoforge

import com.dorvovex.pokemon.DorvoVexCommon

import net.neoforged.fml.common.Mod

@Mod("crzmovespokemon")
object DorvoVexPokemonNeoForge {
    init {
        DorvoVexCommon.logLoaded("NeoForge")
    }
}
