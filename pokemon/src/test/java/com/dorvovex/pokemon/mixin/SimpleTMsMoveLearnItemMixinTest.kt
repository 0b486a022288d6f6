/*
 * Calls the SimpleTMs mixin handler directly with Pokemon values and a fresh cancellable callback,
 * then reads whether it cancelled and what it returned. A cancelled callback means the mod forced
 * the answer. An uncancelled one leaves the decision to SimpleTMs' own check.
 */
package com.dorvovex.pokemon.mixin

import com.cobblemon.mod.common.api.moves.MoveTemplate
import com.cobblemon.mod.common.pokemon.Pokemon
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

class SimpleTMsMoveLearnItemMixinTest {

    /** Calls the HEAD handler as the woven canPokemonLearnMove does. */
    private fun canLearn(pokemon: Pokemon, move: String) =
        CallbackInfoReturnable<Boolean>("canPokemonLearnMove", true).also {
            object : SimpleTMsMoveLearnItemMixin() {}.crzmovespokemon_forceLearnableForEventMoves(pokemon, MoveTemplate(move), it)
        }

    @Test
    fun `an allowed event move not yet known is forced learnable`() {
        // Genesect knows only tackle and asks for shiftgear, which is the allowed case, so the
        // callback is cancelled with true.
        val cir = canLearn(Pokemon("Genesect", listOf("tackle")), "shiftgear")
        assertTrue(cir.isCancelled)
        assertEquals(true, cir.returnValue)
    }

    @Test
    fun `a known or benched move and a pair not allowed are left to SimpleTMs`() {
        // Already knowing shiftgear or having it benched leaves the decision to SimpleTMs, as does
        // pikachu with vcreate, a pair that is not allowed.
        assertFalse(canLearn(Pokemon("genesect", listOf("shiftgear")), "shiftgear").isCancelled)
        assertFalse(canLearn(Pokemon("genesect", benchedMoveNames = listOf("shiftgear")), "shiftgear").isCancelled)
        assertFalse(canLearn(Pokemon("pikachu"), "vcreate").isCancelled)
    }
}
