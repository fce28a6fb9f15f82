package app.startup

/**
 * The tasks My gallery's page starts when it is first shown. No file of the tree names a task for
 * it (the app's start work runs in Application and the splash), so there is none to run yet.
 */
suspend fun runStartupTasks() {}
