package rewards

/** The reward a survey offers; a question's rewardType holds its ordinal. */
enum class RewardType {
    Gems,
}
