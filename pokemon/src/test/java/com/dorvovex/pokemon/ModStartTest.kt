/*
 * Runs each of the mod's two start paths the way its loader would, with SimpleTMs reported as
 * loaded, and checks that each rewrites the SimpleTMs exclusion file. The Fabric test resolves the
 * main entrypoint from fabric.mod.json, calls onInitialize and captures standard error to find the
 * log line. The NeoForge test only loads the mod class. Both tests use the shared exclusionFile
 * helpers, and the loaded-id sets are process-wide singletons, so ids added here stay for later
 * tests.
 */
package com.dorvovex.pokemon

import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.neoforged.fml.ModList
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ModStartTest {

    @Test
    fun `Fabric start with SimpleTMs loaded logs and patches the exclusion file`() {
        writeExclusionFile("""[{"moveName":"vcreate"}]""")
        FabricLoader.getInstance().loadedModIds += "simpletms"
        val metadata = JsonParser.parseString(javaClass.getResource("/fabric.mod.json")!!.readText()).asJsonObject
        val main = metadata["entrypoints"].asJsonObject["main"].asJsonArray[0].asJsonObject["value"].asString
        val log = ByteArrayOutputStream()
        val err = System.err
        // The finally block restores the real stream even if onInitialize throws.
        System.setErr(PrintStream(log, true))
        try {
            (Class.forName(main).getField("INSTANCE").get(null) as ModInitializer).onInitialize()
        } finally {
            System.setErr(err)
        }
        assertTrue("Loaded on Fabric!" in log.toString())
        assertEquals("[]", exclusionFile.readText())
    }

    @Test
    fun `NeoForge start with SimpleTMs loaded patches the exclusion file`() {
        writeExclusionFile("""[{"moveName":"vcreate"},{"moveName":"tackle"}]""")
        ModList.get().loadedModIds += "simpletms"
        Class.forName("com.dorvovex.pokemon.neoforge.DorvoVexPokemonNeoForge")
        // Only vcreate is dropped, and tackle keeps its original text.
        assertEquals("""[{"moveName":"tackle"}]""", exclusionFile.readText())
    }
}
