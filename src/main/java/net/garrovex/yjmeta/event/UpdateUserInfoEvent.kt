package net.garrovex.yjmeta.event

/** The user's info has changed (profile edited, signed in): app init and user info are fetched again. */
class UpdateUserInfoEvent
