package app.weights

/** "RL:a=w,…": each ad type with its weight. */
data class WeightedPolicy(val weights: Map<String, Double>)
