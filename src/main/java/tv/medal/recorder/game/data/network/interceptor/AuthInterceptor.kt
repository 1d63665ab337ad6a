/*
 * Reads the stored authentication twice, once for its key and once for its user id, and joins
 * them. When the key is null, the request goes on without the x-authentication header.
 */
package tv.medal.recorder.game.data.network.interceptor

import P9.I_2
import P9.u_2
import P9.v_2

import U9.f_2

import token.TokenRepository

import java.io.IOException

class AuthInterceptor(
    private val tokenRepository: TokenRepository
) : IOException(), v_2 {

    companion object {
        private const val AUTH_HEADER = "x-authentication"
    }

    override fun intercept(chain: u_2): I_2 {
        val authToken = tokenRepository.getAuthentication()?.key
        val requestUserId = tokenRepository.getAuthentication()?.userId
        // For example, user id 42 with key abc gives "42,abc".
        val token = "$requestUserId,$authToken"
        val realChain = chain as f_2
        if (authToken == null) {
            return realChain.b(realChain.e)
        }
        val newRequest = realChain.e.s().apply {
            c.a(AUTH_HEADER, token)
        }.a()
        return realChain.b(newRequest)
    }
}
