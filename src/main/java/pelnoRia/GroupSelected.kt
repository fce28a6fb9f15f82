/*
 * ActionState holding a current group that may be null, compared by value.
 */
package pelnoRia

import app.model.ListItemModel

data class GroupSelected(
    val currentGroup: ListItemModel?
) : ActionState()
