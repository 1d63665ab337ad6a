// Stand-in: compile-only shapes of OkHttp's certificate-pinning internals under minified names:
// f_2 the pinner (b its chain cleaner, whose y cleans a host's chain), p_2 a handshake (a its peer
// certificates), a_2 an address (i its URL, whose d is the host). The real work is OkHttp's under
// its real names.
package P9

import java.security.cert.Certificate

fun interface ChainCleaner {
    fun y(hostname: String, chain: List<Certificate>): List<Certificate>
}

class f_2(@JvmField val b: ChainCleaner?)

class p_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class HostUrl(@JvmField val d: String)

class a_2(@JvmField val i: HostUrl)
