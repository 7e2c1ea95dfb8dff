package app.ui.compose2

import extractor.Info

/** What ClasspathScanner kinds 3 and 4 hold: a channel's or a stream's info, or none. */
class Holder3(val info: Info?)
