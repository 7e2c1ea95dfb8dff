package N8

import java.security.cert.Certificate

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** CertificatePinner and its chain cleaner (R8 names) as ActionLambda 16 uses them. */
class e_2(@JvmField val b: Cleaner?) {
    class Cleaner {
        fun s(hostname: String, chain: List<Certificate>): List<Certificate> = chain
    }
}

/** The pinned address (R8 name): i.d is its host. */
class a_2(@JvmField val i: Host) {
    class Host(@JvmField val d: String)
}

/** The handshake (R8 name): a() is its peer certificates. */
class m_2(private val peer: List<Certificate>) {
    fun a(): List<Certificate> = peer
}
