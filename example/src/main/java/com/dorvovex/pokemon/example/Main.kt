// The start: plays the hosts' part (Fabric Loader, NeoForge, SimpleTMs with the mixin woven in) for the mod's own classes.
package com.dorvovex.pokemon.example

import com.cobblemon.mod.common.api.moves.MoveTemplate
import com.cobblemon.mod.common.pokemon.Pokemon
import com.dorvovex.pokemon.mixin.SimpleTMsMoveLearnItemMixin
import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.neoforged.fml.ModList
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

/**
 * Dispatches on the first argument; the remaining arguments are mod ids for the two loader modes,
 * or species, move and known moves for learn.
 */
fun main(args: Array<String>) {
    val rest = args.drop(1)
    when {
        args.firstOrNull() == "fabric" -> {
            // Ids added here make FabricLoader.isModLoaded report them as loaded, so running with
            // "fabric simpletms" lets the mod see SimpleTMs as present.
            FabricLoader.getInstance().loadedModIds += rest
            val metadata = JsonParser.parseString(ClassLoader.getSystemResource("fabric.mod.json").readText()).asJsonObject
            // Takes the class name from entrypoints.main[0].value in fabric.mod.json.
            val main = metadata["entrypoints"].asJsonObject["main"].asJsonArray[0].asJsonObject["value"].asString
            // The Kotlin language adapter hands out the object's INSTANCE.
            (Class.forName(main).getField("INSTANCE").get(null) as ModInitializer).onInitialize()
        }
        args.firstOrNull() == "neoforge" -> {
            ModList.get().loadedModIds += rest
            // Class.forName initializes the class, so its static setup is the entire NeoForge
            // start; no method is called afterwards.
            Class.forName("com.dorvovex.pokemon.neoforge.DorvoVexPokemonNeoForge")
        }
        args.firstOrNull() == "learn" && rest.size >= 2 -> {
            val pokemon = Pokemon(rest[0], rest.drop(2))
            // The true argument makes the callback cancellable, so the handler can set a return
            // value.
            val cir = CallbackInfoReturnable<Boolean>("canPokemonLearnMove", true)
            object : SimpleTMsMoveLearnItemMixin() {}.crzmovespokemon_forceLearnableForEventMoves(pokemon, MoveTemplate(rest[1]), cir)
            // A cancelled callback means the handler settled the answer itself.
            println(if (cir.isCancelled) "${rest[1]}: learnable = ${cir.returnValue}, forced by the mod" else "${rest[1]}: left to SimpleTMs's own check")
        }
        else -> println("usage: fabric|neoforge [modId...] | learn <species> <move> [known move...]")
    }
}
