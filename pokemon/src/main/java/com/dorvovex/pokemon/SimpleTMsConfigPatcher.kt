/*
 * Edits a SimpleTMs JSON exclusion file on disk so that a fixed set of move names no longer
 * appears in it, and logs what happened. The file is read whole and filtered element by element
 * into a new array. It is written back only when at least one entry was dropped.
 */
package com.dorvovex.pokemon

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.slf4j.LoggerFactory

/**
 * SimpleTMs ships config that blocks event moves from disk-usable TMs.
 * This patcher removes the entries from
 * `config/simpletms/moves/excluded_moves_from_tmtr_learning.json` (so the
 * disk-usable TM path works).
 */
object SimpleTMsConfigPatcher {

    const val MOD_ID = "crzmovespokemon"

    private val logger = LoggerFactory.getLogger(MOD_ID)

    /**
     * Checked against lowercased "moveName" values, so entries here must be lowercase to ever
     * match.
     */
    private val UNBLOCK_FROM_SIMPLETMS = setOf(
        "shiftgear",
        "extremespeed",
        "vcreate",
        "holdback",
    )

    fun logLoaded(loader: String) {
        logger.info("[DorvoVexPokemon] Loaded on $loader! Pokemon moveset fixes are active.")
    }

    fun patchExclusionList() {
        val file = File("config/simpletms/moves/excluded_moves_from_tmtr_learning.json")
        // A missing file is not treated as an error; the patch simply does nothing on this call.
        if (!file.exists()) {
            logger.info("[DorvoVexPokemon] SimpleTMs exclusion file not found yet; skipping patch.")
            return
        }

        try {
            val root = JsonParser.parseString(file.readText())
            if (!root.isJsonArray) {
                logger.warn("[DorvoVexPokemon] SimpleTMs exclusion file is not a JSON array; skipping.")
                return
            }

            val array = root.asJsonArray
            val filtered = JsonArray()
            var removed = 0
            for (element in array) {
                // Non-object elements and objects without "moveName" are kept. For example,
                // [{"moveName":"VCreate"}, "x"] becomes ["x"] with removed = 1.
                if (element.isJsonObject) {
                    val obj = element.asJsonObject
                    val name = obj.get("moveName")?.asString?.lowercase()
                    if (name != null && name in UNBLOCK_FROM_SIMPLETMS) {
                        removed++
                        continue
                    }
                }
                filtered.add(element)
            }

            // When nothing matched, the file keeps its original formatting. When it is written,
            // Gson's toString produces compact JSON.
            if (removed > 0) {
                file.writeText(filtered.toString())
                logger.info("[DorvoVexPokemon] Removed $removed event moves from SimpleTMs exclusion list (so TM disks for them work).")
            } else {
                logger.info("[DorvoVexPokemon] No event moves found in SimpleTMs exclusion list; nothing to patch.")
            }
        } catch (e: Exception) {
            logger.error("[DorvoVexPokemon] Failed to patch SimpleTMs exclusion list", e)
        }
    }

}
