package player

/** The music player screen's player, as its bar's back click holds it. */
interface PlayerController
