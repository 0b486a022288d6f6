// Stand-in for Cobblemon's MoveTemplate: the game hands out one template a move, so templates of one name are equal.
package com.cobblemon.mod.common.api.moves

data class MoveTemplate(val name: String)
