package com.dorvovex.pokemon

/**
 * One-master list of event moves + compatible Pokemon.
 *
 * To add a new event move:
 *   1. Add one line here: "<species_showdown_id>" under that move's set (lowercase).
 *   2. Add the move name to UNBLOCK_FROM_SIMPLETMS in SimpleTMsConfigPatcher
 *      (so SimpleTMs's disk-usable path can teach it).
 */
object EventMoveOverrides {

    /**
     * Entries must be lowercase showdown ids: the mixin lowercases species before lookup, so
     * capitalized entries would never match.
     */
    private val EXTREMESPEED_POKEMON = setOf(
        "genesect",
        "pikachu",
        "raichu",
    )

    /**
     * Every move handled here also needs its name in UNBLOCK_FROM_SIMPLETMS.
     */
    private val HOLDBACK_POKEMON = setOf(
        "beldum",
        "metang",
        "metagross",
        "celebi",
        "flaaffy",
        "munchlax",
        "snorlax",
    )

    /**
     * Returns true if the given Pokemon should be permitted to receive the
     * given move, regardless of whether it passes the normal compatibility
     * check. Move ID is the move's "name" (internal move name, lowercase).
     */
    @JvmStatic
    fun shouldForceLearn(species: String, move: String): Boolean = when (move) {
        "extremespeed" -> species in EXTREMESPEED_POKEMON
        "holdback" -> species in HOLDBACK_POKEMON
        "vcreate" -> species == "rayquaza"
        "shiftgear" -> species == "genesect"
        else -> false
    }
}
