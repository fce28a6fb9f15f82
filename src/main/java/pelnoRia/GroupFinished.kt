/*
 * ActionState carrying explodeGroup and a nullable nextGroup, compared by value.
 */
package pelnoRia

import app.model.ListItemModel

data class GroupFinished(
    val explodeGroup: ListItemModel,
    val nextGroup: ListItemModel?
) : ActionState()
