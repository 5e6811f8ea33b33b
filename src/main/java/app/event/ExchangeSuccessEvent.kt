package app.event

/** A mall good was exchanged: points and medals changed. */
class ExchangeSuccessEvent
