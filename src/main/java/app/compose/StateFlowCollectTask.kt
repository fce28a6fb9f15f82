package app.compose

// Builds the suspend block that forwards flow updates to [viewModel]:
// kind 0 collects the state flow, any other kind the event flow.
fun stateFlowCollectTask(viewModel: ComposeViewModel, kind: Int): suspend () -> Unit = {
    when (kind) {
        // The collector's second argument follows the flow: 0 for state, 1 for events.
        0 -> FlowRegistry.stateFlow.collect(StateCollector(viewModel, 0))
        else -> FlowRegistry.eventFlow.collect(StateCollector(viewModel, 1))
    }
}
