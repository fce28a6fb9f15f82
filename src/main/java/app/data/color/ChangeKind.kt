package app.data.color

/** What happened to a saved picture. */
enum class ChangeKind {
    Update,
    Delete,
}

/** The same kinds under the name the progress writer uses. */
typealias DetailStateType = ChangeKind
