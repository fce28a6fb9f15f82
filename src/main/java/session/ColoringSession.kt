package session

/** The picture being coloured in this session. */
object ColoringSession {
    /** Where the picture opened for colouring comes from, with the open time stamp appended. */
    @Volatile
    var sourceUrl: String = ""
}
