package listener

/** The banner callback of the screen whose banner container is on screen. */
interface AdsCallback
