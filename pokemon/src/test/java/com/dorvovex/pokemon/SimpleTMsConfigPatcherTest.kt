/*
 * Checks SimpleTMsConfigPatcher.patchExclusionList against the SimpleTMs exclusion file, which
 * each test writes first through writeExclusionFile. The cases cover removing event-move entries
 * in any letter case, leaving a file with nothing to remove exactly as written, and ignoring
 * absent or malformed files.
 */
package com.dorvovex.pokemon

import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

// Relative to the tests' own game folder, surefire's working directory.
internal val exclusionFile = File("config/simpletms/moves/excluded_moves_from_tmtr_learning.json")

/**
 * mkdirs creates the config folders in a fresh working directory, and writeText replaces whatever
 * an earlier test left.
 */
internal fun writeExclusionFile(text: String) {
    exclusionFile.parentFile.mkdirs()
    exclusionFile.writeText(text)
}

class SimpleTMsConfigPatcherTest {

    @Test
    fun `event moves are removed in any letter case while everything else stays`() {
        writeExclusionFile("""[{"moveName":"ShiftGear"},{"moveName":"EXTREMESPEED"},{"moveName":"tackle"},{"moveName":"vcreate"},"holdback",{"type":"tm"},{"moveName":"holdBack"}]""")
        SimpleTMsConfigPatcher.patchExclusionList()
        // ShiftGear, EXTREMESPEED, vcreate and holdBack are removed, while the bare string
        // "holdback" and the object without moveName stay, so only moveName values of objects are
        // matched.
        assertEquals("""[{"moveName":"tackle"},"holdback",{"type":"tm"}]""", exclusionFile.readText())
    }

    @Test
    fun `a file without event moves is left exactly as it was`() {
        // The spacing and trailing newline would expose any rewrite, so equality shows the file
        // was not written.
        val text = "[\n  { \"moveName\": \"tackle\" }\n]\n"
        writeExclusionFile(text)
        SimpleTMsConfigPatcher.patchExclusionList()
        assertEquals(text, exclusionFile.readText())
    }

    @Test
    fun `a missing file, a non-array and a non-JSON file are left alone`() {
        exclusionFile.delete()
        SimpleTMsConfigPatcher.patchExclusionList()
        assertFalse(exclusionFile.exists())
        // This covers an object instead of an array, and an array missing its closing bracket.
        for (text in listOf("""{"moveName":"shiftgear"}""", """[{"moveName":"shiftgear"}""")) {
            writeExclusionFile(text)
            SimpleTMsConfigPatcher.patchExclusionList()
            assertEquals(text, exclusionFile.readText())
        }
    }
}
