package N9

/** NewPipe's StreamInfoItem under its R8 name: the stand-in's stream item. */
typealias h_2 = app.stream.VideoItem
