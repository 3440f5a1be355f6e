package app.common.lib.core.scene.mapper

import app.common.ext.list.toIdList

/** The scene types of a scene's id string. */
object SceneIdMapper {
    fun toSceneIds(ids: String): List<Int> = toIdList(ids)
}
