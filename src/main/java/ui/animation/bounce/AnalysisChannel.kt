package ui.animation.bounce

/** Which of the attribution (AF) and self-analysis (Pixo) uploads are on. */
enum class AnalysisChannel {
    DisableAFAndDisablePixo,
    EnableAFAndDisablePixo,
    DisableAFAndEnablePixo,
    EnableAFAndEnablePixo,
}

/** The analysis uploads' current channel, switched at runtime by remote config. */
class Analysis {
    var channel = AnalysisChannel.EnableAFAndEnablePixo
        private set

    fun updateChannel(channel: AnalysisChannel) {
        this.channel = channel
    }
}
