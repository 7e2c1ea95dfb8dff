/*
 * StreamUrlCollector is a two-argument callable whose kind decides how urls is used. With kind 0,
 * urls holds content lambdas, and each one is emitted through the composer with node setup before
 * it and r(true) after it. With any other kind, urls is an output list, and each (key, value) call
 * passes through collectStreams. collectStreams turns string URLs and DASH manifest data into
 * m8.b_2 entries. Kind 1 reads single string values by key or extension. Other kinds read nested
 * lists under "progressive_urls", "dash_manifest_urls" and "dash_manifests".
 */
package app.media

import java.net.URLConnection
import java.util.ArrayList
import java.util.LinkedHashMap
import n.T0_2

class StreamUrlCollector(val kind: Int, val urls: MutableList<Any?>) : (Any?, Any?) -> Unit {
    // Puts a single value, or the items of a collection, array or sequence, into a new list
    private fun collectInto(value: Any?): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        when (value) {
            is Collection<*> -> out.addAll(value)
            is Array<*> -> x7.o_2.y1(out, value)
            is R7.i_2<*> -> x7.o_2.z1(out, value)
            else -> out.add(value)
        }
        return out
    }

    fun collectStreams(value: Any, key: String) {
        when (kind) {
            1 -> {
                when {
                    // Non-string values are ignored under kind 1.
                    value !is String -> return
                    // A key of "dash_manifest_xml_string" has its value parsed directly. A value
                    // whose b1 is "mpd" first goes through p8.b_2.a, and an empty string is used
                    // when that returns null.
                    key == "dash_manifest_xml_string" -> urls.addAll(e6.b_2.t(value))
                    w7.c_2.b1(value) == "mpd" -> urls.addAll(e6.b_2.t(p8.b_2.a(value, ArrayList()) ?: ""))
                    S7.m_2.j1(value, "http", false) -> {
                        val quality = when {
                            // "sd" is tested before "hd", so a key matching both yields SD. A key
                            // matching neither leaves quality null.
                            S7.m_2.I0(key, "sd", true) -> "SD"
                            S7.m_2.I0(key, "hd", true) -> "HD"
                            else -> null
                        }
                        // If guessContentTypeFromName finds nothing, e8.b_2.b on b1 is used,
                        // falling back to an empty string. mimeType is therefore never null when
                        // the entry is built.
                        var mimeType = URLConnection.guessContentTypeFromName(w7.c_2.h0(value))
                        if (mimeType == null) {
                            mimeType = e8.b_2.b(w7.c_2.b1(value) ?: "") ?: ""
                        }
                        urls.add(m8.b_2(mimeType, value, 0, 0, 0, quality, 0L, null, false, false, LinkedHashMap()))
                    }
                }
            }
            else -> {
                val lookup = r8.a_2.a
                when (key) {
                    "progressive_urls" -> {
                        // Each item of the flattened value is looked up with t(item, lookup), and
                        // all results are concatenated. Every result must be a g9.c_2, or the cast
                        // throws.
                        val quality = arrayOf<Any>(lookup)
                        val flattened = ArrayList<Any?>()
                        for (item in x7.q_2.D1(collectInto(value))) {
                            x7.o_2.x1(w7.c_2.t(item, *quality) as Iterable<Any?>, flattened)
                        }
                        val sources = ArrayList<g9.c_2>(M7.b_2.v1(flattened))
                        for (item in flattened) {
                            sources.add(item as g9.c_2)
                        }

                        for (source in sources) {
                            // A source without "progressive_url" yields an empty url, but an entry
                            // is still added.
                            val url = source.n("progressive_url", "")
                            val label = arrayOf<Any>("metadata", "quality")
                            val labels = ArrayList<Any?>()
                            for (item in x7.q_2.D1(collectInto(source))) {
                                x7.o_2.x1(w7.c_2.t(item, *label) as Iterable<Any?>, labels)
                            }
                            val metadataLabels = ArrayList<String?>(M7.b_2.v1(labels))
                            for (item in labels) {
                                metadataLabels.add(item as String?)
                            }
                            // Only the first "metadata"/"quality" label found is used, or null if
                            // there are none.
                            val streamQuality = metadataLabels.firstOrNull() as String?

                            var mimeType = URLConnection.guessContentTypeFromName(w7.c_2.h0(url))
                            if (mimeType == null) {
                                mimeType = e8.b_2.b(w7.c_2.b1(url) ?: "") ?: ""
                            }

                            urls.add(m8.b_2(mimeType, url, 0, 0, 0, streamQuality, 0L, null, false, false, LinkedHashMap()))
                        }
                    }
                    "dash_manifest_urls", "dash_manifests" -> {
                        val quality = arrayOf<Any>(lookup, "manifest_xml")
                        val flattened = ArrayList<Any?>()
                        for (item in x7.q_2.D1(collectInto(value))) {
                            x7.o_2.x1(w7.c_2.t(item, *quality) as Iterable<Any?>, flattened)
                        }
                        val dashSources = ArrayList<String>(M7.b_2.v1(flattened))
                        for (item in flattened) {
                            dashSources.add(item as String)
                        }

                        for (dashSource in dashSources) {
                            // Entries under "dash_manifest_urls" go through p8.b_2.a before
                            // parsing. Entries under "dash_manifests" are parsed as they are.
                            // Every flattened item must be a String.
                            if (key == "dash_manifest_urls") {
                                val manifestXml = p8.b_2.a(dashSource, ArrayList()) ?: ""
                                urls.addAll(e6.b_2.t(manifestXml))
                            } else {
                                urls.addAll(e6.b_2.t(dashSource))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as T.o_2
                // When the low two bits of second equal 2 (for example 6, since 6 and 3 = 2) and
                // A() is true, P() runs and no content is emitted.
                if (((second as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as T.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val contents = urls
                val size = contents.size
                for (index in 0 until size) {
                    // Every element of urls must be a two-argument function, or the cast throws.
                    val content = contents[index] as (Any?, Any?) -> Any?
                    val composerImpl = composer as T.s_2
                    val compositeKeyHash = composerImpl.P
                    val factory = D0.k_2.c
                    // If a is not a T.f_2, p() runs and a NullPointerException is thrown.
                    if (composerImpl.a !is T.f_2) {
                        U7.C_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    // When O_2 is true, m(factory) is called. Otherwise h0() is called.
                    if (composerImpl.O_2) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setter = D0.k_2.g
                    // T0_2.k runs when O_2 is true or K() differs from the hash saved in P before
                    // Y().
                    if (composerImpl.O_2 || composerImpl.K() != compositeKeyHash) {
                        T0_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setter)
                    }
                    content(composer, 0)
                    // r(true) follows each content call, so each Y() in the loop has one matching
                    // r(true).
                    composerImpl.r(true)
                }
            }
            // first is the key and second is the value. A null second throws at the !! operator.
            // Kinds other than 0 and 1 take the same path and reach the list-based branch of
            // collectStreams.
            1 -> collectStreams(second!!, first as String)
            else -> collectStreams(second!!, first as String)
        }
    }
}
