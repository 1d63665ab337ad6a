// Part of the stand-in API server (not the app): the password strength the real API computes for
// POST /authentication/password, estimated here from the password itself.
package stubs.server

import kotlin.math.ln

/**
 * An entropy estimate in bits: each character is worth log2 of the size of the character classes the
 * password draws from; a character repeating the previous one counts a quarter and one continuing a run
 * (a, b, c or 3, 2, 1) half. A related word (user name, e-mail part) found in the password counts as a
 * single guess among the related words, and a very common password is worth next to nothing. A password
 * is valid from 8 characters and 28 bits.
 */
object PasswordStrengthEstimator {
    private val common = listOf(
        "123456", "password", "12345678", "qwerty", "123456789", "12345", "1234", "111111", "1234567",
        "dragon", "123123", "baseball", "abc123", "football", "monkey", "letmein", "696969", "shadow",
        "master", "666666", "qwertyuiop", "123321", "mustang", "1234567890", "michael", "654321",
        "superman", "1qaz2wsx", "7777777", "121212", "000000", "qazwsx", "123qwe", "killer", "trustno1",
        "jordan", "jennifer", "zxcvbnm", "asdfgh", "hunter", "buster", "soccer", "harley", "batman",
        "andrew", "tigger", "sunshine", "iloveyou", "2000", "charlie", "robert", "thomas", "hockey",
        "ranger", "daniel", "starwars", "klaster", "112233", "george", "computer", "michelle", "jessica",
        "pepper", "1111", "zxcvbn", "555555", "11111111", "131313", "freedom", "777777", "pass", "maggie",
        "159753", "aaaaaa", "ginger", "princess", "joshua", "cheese", "amanda", "summer", "love", "ashley",
        "nicole", "chelsea", "biteme", "matthew", "access", "yankees", "987654321", "dallas", "austin",
        "thunder", "taylor", "matrix", "minecraft", "password1", "qwerty123", "welcome", "admin",
    )

    class Strength(val valid: Boolean, val entropy: Double)

    fun estimate(password: String, relatedWords: List<String>): Strength {
        val rank = common.indexOf(password.lowercase())
        if (rank >= 0) return Strength(false, log2(rank + 2.0))
        var rest = password
        var bits = 0.0
        for (word in relatedWords.filter { it.length >= 3 }) {
            val index = rest.indexOf(word, ignoreCase = true)
            if (index >= 0) {
                rest = rest.removeRange(index, index + word.length)
                bits += log2(relatedWords.size + 1.0)
            }
        }
        val perChar = log2(poolSize(rest).toDouble())
        var previous: Char? = null
        for (c in rest) {
            bits += when {
                previous == null -> perChar
                c == previous -> perChar / 4
                c.code - previous.code == 1 || previous.code - c.code == 1 -> perChar / 2
                else -> perChar
            }
            previous = c
        }
        return Strength(password.length >= 8 && bits >= 28.0, Math.round(bits * 100) / 100.0)
    }

    private fun poolSize(text: String): Int {
        var pool = 0
        if (text.any { it in 'a'..'z' }) pool += 26
        if (text.any { it in 'A'..'Z' }) pool += 26
        if (text.any { it in '0'..'9' }) pool += 10
        if (text.any { it.code in 32..126 && !it.isLetterOrDigit() }) pool += 33
        if (text.any { it.code > 126 }) pool += 100
        return maxOf(pool, 1)
    }

    private fun log2(x: Double) = ln(x) / ln(2.0)
}
