@file:JvmName("ResponseCookies")

package network

import http.client.CookieHeader
import okhttp3.Response

/** The cookies this response sets (its Set-Cookie headers' name=value parts) as one Cookie header. */
fun Response.toHeaderList(): CookieHeader {
    val header = CookieHeader()
    for (cookie in headers("Set-Cookie")) {
        val pair = cookie.substringBefore(';')
        if (pair.contains('=')) header.put(pair.substringBefore('=').trim(), pair.substringAfter('='))
    }
    return header
}
