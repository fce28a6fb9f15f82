package adslot

/** A rewarded-ad request slot as the MAX rewarded relay holds it. */
interface AdSlot
