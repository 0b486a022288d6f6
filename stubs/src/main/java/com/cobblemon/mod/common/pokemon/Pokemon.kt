// Stand-in for Cobblemon's Pokemon: its species, the moves it knows and the moves it has benched.
package com.cobblemon.mod.common.pokemon

import com.cobblemon.mod.common.api.moves.MoveTemplate

class Pokemon(speciesName: String, knownMoves: List<String> = emptyList(), benchedMoveNames: List<String> = emptyList()) {
    val species = Species(speciesName)
    val moveSet = MoveSet(knownMoves.map(::Move))
    val benchedMoves = benchedMoveNames.map { BenchedMove(MoveTemplate(it)) }
}

class Species(val name: String) {
    /** The name as Showdown spells ids: lowercase letters and digits only. */
    fun showdownId() = name.lowercase().filter { it.isLetterOrDigit() }
}

class MoveSet(val moves: List<Move>)

class Move(val name: String)

class BenchedMove(val moveTemplate: MoveTemplate)
