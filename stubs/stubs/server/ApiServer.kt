// Stand-in for the app's HTTP API (not part of the app): an in-process server on localhost, on a port
// chosen when it starts. It serves every endpoint the services in data/network/api declare, keeps
// registered users, passwords and keys in memory, computes password strength, serves the supported and
// blocked games, categories and remote config from api-data.json, and answers errors as
// {"errorId", "errorMessage"}. Social login: POST /connections hands out a login URL on this server;
// opening it signs the device in and writes connectionCallbacks/{callbackId} into the Firestore stand-in.
package stubs.server

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class ApiServer private constructor() {
    private class User(
        val userId: String,
        val userName: String,
        val email: String?,
        val passwordHash: String?,
        val salt: ByteArray,
    )

    private class Connection(val provider: String, val deviceName: String)

    private class ApiError(val status: Int, val errorId: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val random = SecureRandom()
    private val nextUserId = AtomicInteger(1000)
    private val users = ConcurrentHashMap<String, User>()
    private val keys = ConcurrentHashMap<String, String>()
    private val connections = ConcurrentHashMap<String, Connection>()
    private val socialUsers = ConcurrentHashMap<String, String>()
    private val data: JsonObject = ApiServer::class.java.getResourceAsStream("api-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-api").apply { isDaemon = true } }

    val port: Int get() = http.address.port

    /** The base URL the app's api_base_url and storage_base_url resources name, with the live port. */
    val baseUrl: String get() = "http://localhost:$port/"

    init {
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = executor
        http.start()
    }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
        running.compareAndSet(this, null)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.trimEnd('/')
            val method = exchange.requestMethod
            val segments = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val body by lazy { readJson(exchange) }
            val reply: Any = when {
                method == "POST" && path == "/authentication" -> login(body)
                method == "POST" && path == "/authentication/password" -> passwordStrength(body)
                method == "POST" && path == "/users" -> register(body)
                method == "POST" && path == "/connections" -> connect(body)
                method == "POST" && path == "/http/authenticate" -> firestoreToken(body)
                method == "GET" && segments.size == 2 && segments[0] == "users" ->
                    userProfile(segments[1], exchange.requestHeaders.getFirst("x-authentication"))
                method == "GET" && path == "/categories" -> data["categories"]
                method == "GET" && path == "/games/android/supported" ->
                    filter(data["supported"].asJsonArray, "title", query(exchange))
                method == "GET" && path == "/games/android/blocked" ->
                    filter(data["blocked"].asJsonArray, "packageName", query(exchange))
                method == "GET" && path == "/public/remote-config.json" -> data["remoteConfig"]
                method == "GET" && segments.size == 3 && segments[0] == "connections" && segments[2] == "login" ->
                    return openLoginPage(exchange, segments[1])
                else -> throw ApiError(404, 1, "No such endpoint: $method $path")
            }
            send(exchange, 200, gson.toJson(reply), "application/json")
        } catch (e: ApiError) {
            send(exchange, e.status, gson.toJson(mapOf("errorId" to e.errorId, "errorMessage" to e.message)), "application/json")
        } catch (e: Exception) {
            send(exchange, 500, gson.toJson(mapOf("errorId" to 0, "errorMessage" to "Unexpected server issue")), "application/json")
        }
    }

    private fun login(body: JsonObject): Any {
        val name = body.string("userName") ?: throw ApiError(400, 3, "Enter your e-mail or user name")
        val password = body.string("password") ?: throw ApiError(400, 3, "Enter your password")
        val user = users.values.firstOrNull { it.userName.equals(name, true) || it.email.equals(name, true) }
            ?: throw ApiError(404, 1, "No account found for $name")
        // Bad credentials answer 400: a 401 tells the app its session expired (AuthExpiredInterceptor).
        if (user.passwordHash == null || user.passwordHash != hash(password, user.salt)) {
            throw ApiError(400, 200, "The password is not correct")
        }
        return mapOf("key" to newKey(user.userId), "userId" to user.userId)
    }

    private fun passwordStrength(body: JsonObject): Any {
        val password = body.string("password") ?: ""
        val related = body["relatedWords"]?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.asStringOrNull() }.orEmpty()
        val strength = PasswordStrengthEstimator.estimate(password, related)
        return mapOf("valid" to strength.valid, "entropy" to strength.entropy)
    }

    private fun register(body: JsonObject): Any {
        val userName = body.string("userName")?.trim().orEmpty()
        val email = body.string("email")?.trim()?.takeIf { it.isNotEmpty() }
        val password = body.string("password").orEmpty()
        if (userName.length !in 3..32) throw ApiError(400, 100, "User names are 3 to 32 characters long")
        if (!userName.all { it.isLetterOrDigit() || it == '_' || it == '.' }) {
            throw ApiError(400, 112, "User names take letters, digits, dots and underscores")
        }
        if (email != null && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) {
            throw ApiError(400, 201, "This e-mail address is not valid")
        }
        if (body.string("captchaResponse").isNullOrBlank()) throw ApiError(400, 3, "Complete the captcha first")
        if (email != null && users.values.any { it.email.equals(email, true) }) {
            throw ApiError(409, 2, "An account with this email already exists")
        }
        if (users.values.any { it.userName.equals(userName, true) }) {
            throw ApiError(409, 2, "This user name is taken")
        }
        val strength = PasswordStrengthEstimator.estimate(password, listOfNotNull(userName, email?.substringBefore('@')))
        if (!strength.valid) throw ApiError(400, 102, "Choose a longer or less common password")
        val user = createUser(userName, email, password)
        return mapOf("user" to profile(user, self = true), "auth" to mapOf("key" to newKey(user.userId), "userId" to user.userId))
    }

    private fun connect(body: JsonObject): Any {
        val provider = body.string("provider")?.lowercase()
        if (provider !in listOf("discord", "google", "roblox")) throw ApiError(400, 4, "Unknown sign-in provider")
        val callbackId = UUID.randomUUID().toString()
        connections[callbackId] = Connection(provider!!, body.string("deviceName") ?: body.string("deviceUuid") ?: "device")
        return mapOf("callbackId" to callbackId, "loginUrl" to "${baseUrl}connections/$callbackId/login")
    }

    private fun openLoginPage(exchange: HttpExchange, callbackId: String) {
        val connection = connections.remove(callbackId)
        if (connection == null) {
            send(exchange, 404, "<html><body>This sign-in link has expired.</body></html>", "text/html")
            return
        }
        val socialKey = "${connection.provider}:${connection.deviceName}"
        var created = false
        val userId = socialUsers.getOrPut(socialKey) {
            created = true
            createUser("${connection.provider}_${nextUserId.get()}", null, null).userId
        }
        FirebaseFirestore.getInstance().collection("connectionCallbacks").document(callbackId).set(
            mapOf(
                "userId" to userId,
                "createdUser" to created,
                "token" to newKey(userId),
                "status" to "success",
                "message" to "",
            ),
        )
        val name = connection.provider.replaceFirstChar { it.uppercase() }
        send(exchange, 200, "<html><body>Signed in with $name. You can go back to the app.</body></html>", "text/html")
    }

    private fun firestoreToken(body: JsonObject): Any {
        val userId = body.string("userId")
        if (userId == null || keys[body.string("userToken") ?: ""] != userId) throw ApiError(401, 4, "Not signed in")
        return mapOf("token" to "firestore-" + newKey(userId))
    }

    private fun userProfile(userId: String, authHeader: String?): Any {
        val (callerId, key) = (authHeader ?: "").split(',', limit = 2).let { it.getOrNull(0) to it.getOrNull(1) }
        if (key == null || keys[key] != callerId) throw ApiError(401, 4, "Not signed in")
        val user = users[userId] ?: throw ApiError(404, 1, "No such user")
        return profile(user, self = userId == callerId)
    }

    private fun profile(user: User, self: Boolean): Map<String, Any?> = mapOf(
        "userId" to user.userId,
        "userName" to user.userName,
        "displayName" to user.userName,
        "email" to if (self) user.email.orEmpty() else "",
        "hasPassword" to (user.passwordHash != null),
        "roles" to emptyList<Any>(),
        "premiumType" to "NONE",
    )

    private fun createUser(userName: String, email: String?, password: String?): User {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val userId = nextUserId.getAndIncrement().toString()
        return User(userId, userName, email, password?.let { hash(it, salt) }, salt).also { users[userId] = it }
    }

    private fun newKey(userId: String): String {
        val key = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        keys[key] = userId
        return key
    }

    private fun hash(password: String, salt: ByteArray): String =
        MessageDigest.getInstance("SHA-256").run {
            update(salt)
            digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
        }

    private fun filter(items: JsonArray, field: String, query: String?): JsonArray =
        if (query.isNullOrEmpty()) items
        else JsonArray().apply { items.filter { it.asJsonObject[field].asString.contains(query, true) }.forEach(::add) }

    private fun query(exchange: HttpExchange): String? =
        exchange.requestURI.rawQuery?.split('&')?.map { it.split('=', limit = 2) }
            ?.firstOrNull { it[0] == "q" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }

    private fun readJson(exchange: HttpExchange): JsonObject =
        exchange.requestBody.reader().use { runCatching { JsonParser.parseReader(it) }.getOrNull() }
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 3, "The request body is missing")

    private fun JsonObject.string(name: String): String? = get(name)?.asStringOrNull()

    private fun JsonElement.asStringOrNull(): String? = if (isJsonPrimitive) asString else null

    private fun send(exchange: HttpExchange, status: Int, text: String, type: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val running = java.util.concurrent.atomic.AtomicReference<ApiServer?>()

        /** Starts a fresh server (stopping one already running) and makes it the one the app's base URLs reach. */
        @JvmStatic
        fun start(): ApiServer {
            running.getAndSet(null)?.stop()
            return ApiServer().also { running.set(it) }
        }

        /** The port of the running server, or -1 when none runs. */
        @JvmStatic
        fun runningPort(): Int = running.get()?.port ?: -1
    }
}
