package flags

/** Written from its caller (ColorDetailViewModel): whether the open picture has fills not saved yet. */
object ColorTestFlags {
    @JvmStatic var hasChanges = false
}
