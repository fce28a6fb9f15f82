package app.ui.state

/**
 * Where a load stands. One type for every screen: view models keep it in `loadState`, editor and
 * list states carry it as a field.
 */
enum class LoadState {
    Idle,
    Loading,
    Success,
    Failed,
    Error,
    ErrorRetry,
    NoMore,
    LoadSuccess,
    RenderSuccess,
    ColorFinished,
    ReleaseRenderView,
}
