// Stand-in for the app's backend server, which can't be had here: an HTTP server on 127.0.0.1 (an
// okhttp3 MockWebServer with a Dispatcher) answering every endpoint of the app's api/*.kt services
// in the HttpBean envelope {success, message, code, result, timestamp}, over in-memory state seeded
// at each start (see Seed.kt), plus a path-style stand-in for the Aliyun OSS bucket the app uploads
// to (PUT/GET/HEAD/DELETE /<bucket>/<key>), whose address sys/getOssKey hands out.
//
// Run alone:  mvn -q test-compile && mvn -q exec:java -Dexec.classpathScope=test \
//               -Dexec.mainClass=com.pelbetro.lawyer.stubserver.StubServer -Dexec.args=8899
//
// Seeded accounts (password "abc12345" for all; see Seed.kt):
//   13800000001  张新   accountStatus 0 (registered, not certified)
//   13800000002  李认证 accountStatus 2 (certified, no firm)
//   13800000003  王明理 accountStatus 3, creator of firm 明理律师事务所 (code MLS2024), superUser and
//                       topStatus 1: owns the matchings, package assets, disposals, fees and messages
//   13800000004  赵成员 accountStatus 3, member of 明理律师事务所
//   13800000005  陈正衡 accountStatus 3, creator of 正衡律师事务所 (code ZHL2024)
// No SMS can go out: lawyerSendSms prints the code and smsCode(phone) returns it.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/** What a route handler sees of one request. */
class Call internal constructor(
    val store: Store,
    val user: JsonObject?,
    val query: Map<String, String>,
    val body: JsonObject,
    val pathParams: Map<String, String>,
    val baseUrl: String,
) {
    /** The logged-in user (only null on the public endpoints). */
    val me: JsonObject get() = user ?: fail("请先登录")
    val meId: String get() = me.str("id")!!
    /** A query parameter; empty means no filter. */
    fun q(name: String): String? = query[name]?.ifBlank { null }
    fun qi(name: String): Int? = q(name)?.toIntOrNull()
    /** A body value as text; a missing key, null and blank are the same. */
    fun b(name: String): String? = body.str(name)
    fun bi(name: String): Int? = body.int(name)
    fun url(key: String?): String? = store.ossUrl(baseUrl, key)
}

internal class Route(val method: String, val pattern: List<String>, val public: Boolean, val handler: Call.() -> Any?)

/** The route table: "lvmeng-x/y/{param}" templates to handlers. */
class Routes {
    internal val list = mutableListOf<Route>()
    fun post(path: String, public: Boolean = false, handler: Call.() -> Any?) { list += Route("POST", path.trim('/').split('/'), public, handler) }
    fun get(path: String, public: Boolean = false, handler: Call.() -> Any?) { list += Route("GET", path.trim('/').split('/'), public, handler) }

    internal fun match(method: String, segments: List<String>): Pair<Route, Map<String, String>>? {
        for (r in list) {
            if (r.method != method || r.pattern.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            if (r.pattern.indices.all { i ->
                    val p = r.pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                }) return r to params
        }
        return null
    }
}

class StubServer {
    private var server = MockWebServer()
    private val routes = Routes().apply { accountRoutes(); plazaRoutes(); matchingRoutes(); taskRoutes(); caseLawRoutes() }

    /** The state of the current run; fresh from the seed at every start. */
    @Volatile
    var state: Store = Seed.load()
        private set

    /** Fresh seeded state and an empty call log, as at a new start (tests share one server). */
    fun reset() = synchronized(this) { state = Seed.load(); calls.clear() }

    /** "METHOD path?query" of every request served, oldest first. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    val port: Int get() = server.port

    /** "http://127.0.0.1:<port>/", the base URL for the app's Retrofit and the OSS endpoint's root. */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    /** Starts on 127.0.0.1 at [port] (0 = a free one) with freshly seeded state. */
    fun start(port: Int = 0): StubServer {
        state = Seed.load()
        calls.clear()
        serverLog.level = Level.WARNING
        server = MockWebServer()
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer queues every request (bodies too); nothing here reads that queue.
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
                return try {
                    handle(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                    envelope(false, e.toString(), null, "500")
                }
            }
        })
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() = server.shutdown()

    // ---------------------------------------------------------------- test-facing API

    /** The last SMS code sent to [phone] (any verifyCodeType), or null. */
    fun smsCode(phone: String): String? = synchronized(state) { state.lastSms[phone] }

    /** Logs the user with [phone] in without HTTP; the token goes in header X-Access-Token. */
    fun tokenFor(phone: String): String = synchronized(state) {
        state.issueToken(state.userByPhone(phone) ?: error("no user with phone $phone"))
    }

    /** The stored user (with password) for [phone], or null. */
    fun user(phone: String): JsonObject? = synchronized(state) { state.userByPhone(phone)?.copy() }

    /** The bytes stored in the OSS stand-in under [key], or null. */
    fun objectBytes(key: String): ByteArray? = state.objects[key.trimStart('/')]?.bytes

    // ---------------------------------------------------------------- dispatching

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.path ?: "/"
        val method = request.method ?: "GET"
        calls += "$method $path"
        val httpUrl = HttpUrl.get("http://127.0.0.1$path")
        val segments = httpUrl.pathSegments().filter { it.isNotEmpty() }
        if (segments.firstOrNull() == state.bucket) return oss(method, segments.drop(1).joinToString("/"), request)

        val (route, params) = routes.match(method, segments)
            ?: return MockResponse().setResponseCode(404).setBody("no such endpoint: $method $path")
        val store = state
        synchronized(store) {
            val user = store.userByToken(request.getHeader("X-Access-Token")?.ifBlank { null })
            if (!route.public && user == null) {
                return envelope(false, "登录已失效，请重新登录", null, "401").setResponseCode(401)
            }
            val text = request.body.readUtf8()
            val body = if (text.isBlank()) JsonObject() else
                runCatching { Store.parse(text) }.getOrNull() ?: return envelope(false, "请求参数格式错误", null, "400")
            val query = httpUrl.queryParameterNames().associateWith { httpUrl.queryParameter(it) ?: "" }
            val call = Call(store, user, query, body, params, url)
            return try {
                when (val r = route.handler(call)) {
                    is Reply -> envelope(true, r.message, r.result)
                    else -> envelope(true, "操作成功", r)
                }
            } catch (f: Fail) {
                envelope(false, f.message ?: "操作失败", null, "500")
            }
        }
    }

    private fun envelope(success: Boolean, message: String, result: Any?, code: String = "200"): MockResponse {
        val bean = json("success" to success, "message" to message, "code" to code, "result" to result,
            "timestamp" to System.currentTimeMillis())
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/json;charset=UTF-8")
            .setBody(gson.toJson(bean))
    }

    // ---------------------------------------------------------------- OSS stand-in

    private fun oss(method: String, key: String, request: RecordedRequest): MockResponse {
        val requestId = UUID.randomUUID().toString().replace("-", "").uppercase()
        fun base(code: Int) = MockResponse().setResponseCode(code).setHeader("x-oss-request-id", requestId)
            .setHeader("Server", "AliyunOSS").setHeader("Date", httpDate(Date()))
        fun error(code: Int, ossCode: String, message: String) = base(code).setHeader("Content-Type", "application/xml")
            .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$ossCode</Code><Message>$message</Message>" +
                "<RequestId>$requestId</RequestId><HostId>127.0.0.1</HostId><Key>$key</Key></Error>")
        if (key.isEmpty()) return error(400, "InvalidObjectName", "The object name is empty.")
        return when (method) {
            "PUT" -> {
                val bytes = request.body.readByteArray()
                val etag = "\"" + hex(MessageDigest.getInstance("MD5").digest(bytes)).uppercase() + "\""
                state.objects[key] = StoredObject(bytes, request.getHeader("Content-Type") ?: "application/octet-stream", etag, Date())
                println("[stub-oss] stored $key (${bytes.size} bytes)")
                base(200).setHeader("ETag", etag).setHeader("x-oss-hash-crc64ecma", crc64(bytes).toULong().toString())
                    .setHeader("Content-MD5", java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes)))
            }
            "GET", "HEAD" -> {
                val o = state.objects[key] ?: return error(404, "NoSuchKey", "The specified key does not exist.")
                val r = base(200).setHeader("ETag", o.etag).setHeader("Content-Type", o.contentType)
                    .setHeader("Last-Modified", httpDate(o.lastModified)).setHeader("x-oss-object-type", "Normal")
                    .setHeader("x-oss-hash-crc64ecma", crc64(o.bytes).toULong().toString())
                if (method == "GET") r.setBody(okio.Buffer().write(o.bytes)) else r.setHeader("Content-Length", o.bytes.size)
            }
            "DELETE" -> { state.objects.remove(key); base(204) }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    companion object {
        /** Kept referenced so the level holds: MockWebServer otherwise logs every request at INFO. */
        private val serverLog: Logger = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        /** Starts the server alone on the port given as the first argument (default 8899) and blocks. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toIntOrNull() ?: 8899)
            println("Stub backend listening on ${server.url} (OSS bucket ${server.state.bucket}); Ctrl-C to stop")
            Thread.currentThread().join()
        }

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        private fun httpDate(d: Date): String = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(d)

        /** CRC-64/XZ (ECMA-182 polynomial, reflected), the value OSS reports in x-oss-hash-crc64ecma. */
        internal fun crc64(bytes: ByteArray): Long {
            var crc = -1L
            for (b in bytes) {
                crc = crc xor (b.toLong() and 0xFF)
                repeat(8) { crc = if (crc and 1L != 0L) (crc ushr 1) xor -0x3693a86a2878f0beL else crc ushr 1 }
            }
            return crc.inv()
        }
    }
}
