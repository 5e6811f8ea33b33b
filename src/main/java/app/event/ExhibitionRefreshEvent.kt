package app.event

/** The user's exhibition was created or edited: the exhibition tab reloads it. */
class ExhibitionRefreshEvent
