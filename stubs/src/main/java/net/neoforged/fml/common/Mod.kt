// Stand-in for NeoForge FML's @Mod: marks the class the loader loads for the given mod id.
package net.neoforged.fml.common

annotation class Mod(val value: String)
