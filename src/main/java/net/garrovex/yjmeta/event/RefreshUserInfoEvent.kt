package net.garrovex.yjmeta.event

/** App init has come back (token refreshed): screens showing the user reload the user's info. */
class RefreshUserInfoEvent
