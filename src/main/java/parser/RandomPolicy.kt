package parser

/** "RND:value": an ad type picked at random; [value] is the remote number, [kind] the policy's tag. */
data class RandomPolicy(val value: Int, val kind: Int)
