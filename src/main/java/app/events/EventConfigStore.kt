package app.events

import com.melnelia.shared.bean.event.EventConfig

/** The custom analytics events that the remote config defines. */
object EventConfigStore {
    var configs: List<EventConfig> = emptyList()
        private set

    fun store(list: List<EventConfig>) {
        configs = list
    }
}
