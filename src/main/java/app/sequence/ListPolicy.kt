package app.sequence

/** "TL:a,b,…": the ad types in the given order; [kind] is the policy's tag. */
data class ListPolicy(val adTypes: List<String>, val kind: Int)
