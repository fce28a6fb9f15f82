package handlers

/** A response handler of the network layer picked by index; ColorRepository keeps index 7 as its default. */
class HandlerLambda(val index: Int)
