package net.garrovex.yjmeta.event

/** The user's info has been reloaded and stored (TokenStore.userInfo). */
class UpdateUserInfoCompleteEvent
