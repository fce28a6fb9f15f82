// Stand-in for the paint engine's capture-list marker (capture.CaptureTarget), which no file holds:
// PendingListChange only checks a list against it. No list in the build is one.
package capture

interface CaptureTarget
