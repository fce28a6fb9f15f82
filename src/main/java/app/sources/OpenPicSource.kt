package app.sources

import app.data.color.SourceType

/**
 * Written from its caller (ColorPageSuspendLambda kind 1): the code under which a picture's open source is
 * stored for the day (ColorAttributeEntity.openPicSource, where 0 is the default: no source). No file holds
 * the codes: each of SourceType's sources takes its place in that enum, from 1; a name that is no source is 0.
 */
class OpenPicSource(val code: Int) {
    companion object {
        fun fromName(name: String) = OpenPicSource(SourceType.entries.indexOfFirst { it.name == name } + 1)
    }
}
