package app.newuser

import com.melnelia.shared.analysis.newuser.NewUserSafeCondition

/** The new-user protection rules that the remote config sends. */
object NewUserSafeStore {
    var rules: List<NewUserSafeCondition> = emptyList()
        private set

    fun store(list: List<NewUserSafeCondition>) {
        rules = list
    }
}
