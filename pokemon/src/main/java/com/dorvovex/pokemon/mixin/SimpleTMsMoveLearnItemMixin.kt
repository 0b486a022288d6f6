/*
 * Hooks the start of SimpleTMs's learnability check and forces a true result for species and move
 * pairs that EventMoveOverrides allows. The Pokemon must not already have that move active or
 * benched. Returning without setting a value lets the original check run unchanged.
 */
package com.dorvovex.pokemon.mixin

import com.cobblemon.mod.common.api.moves.MoveTemplate
import com.cobblemon.mod.common.pokemon.Pokemon
import com.dorvovex.pokemon.EventMoveOverrides
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

/**
 * Bypass SimpleTMs's learnability check for event moves the Pokemon does
 * not already know.
 *
 * Move/species allowlist lives in EventMoveOverrides.shouldForceLearn().
 */
@Mixin(targets = ["dragomordor.simpletms.item.custom.MoveLearnItem"], remap = false)
abstract class SimpleTMsMoveLearnItemMixin {

    @Inject(method = ["canPokemonLearnMove(Lcom/cobblemon/mod/common/pokemon/Pokemon;Lcom/cobblemon/mod/common/api/moves/MoveTemplate;)Z"],
            at = [At("HEAD")],
            cancellable = true,
            remap = false)
    fun crzmovespokemon_forceLearnableForEventMoves(
        pokemon: Pokemon,
        moveTemplate: MoveTemplate,
        cir: CallbackInfoReturnable<Boolean>
    ) {
        // Both names are lowercased because shouldForceLearn compares against lowercase string
        // literals.
        val moveName = moveTemplate.name.lowercase()
        val speciesName = pokemon.species.showdownId().lowercase()

        if (!EventMoveOverrides.shouldForceLearn(speciesName, moveName)) return

        // Already known → let original run.
        val alreadyInMoveSet = pokemon.moveSet.moves.any { it.name == moveTemplate.name }
        // Benched moves are compared by template, while the active set above is compared by name.
        val alreadyInBench = pokemon.benchedMoves.any { it.moveTemplate == moveTemplate }
        if (alreadyInMoveSet || alreadyInBench) return

        // Setting a return value on this cancellable callback cancels the original method, so its
        // own compatibility rules are skipped.
        cir.returnValue = true
    }
}
