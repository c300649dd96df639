// Stand-in for the app's backend (the user, VIP and pay calls of com.jallenia.watermark.net.ApiClient) and for
// the ad-report host (the /v3/report/* calls of com.jallenia.ad.net.AdApiService): a small HTTP server on
// 127.0.0.1 keeping users, orders and VIP state in memory. VIP stays off unless a test calls setVip.
package com.jallenia.stub.backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class BackendStub private constructor(private val server: HttpServer) : AutoCloseable {

    /** One request as the server got it: path, form fields and the "token" header. */
    data class Call(val path: String, val params: Map<String, String>, val token: String)

    data class User(
        val id: Int,
        var token: String,
        var deviceId: String,
        var openId: String? = null,
        var nickname: String = "游客$id",
        var headimgurl: String = "",
        var vip: Boolean = false,
        var vipExpireTime: Long = 0L
    )

    data class Order(val outTradeNo: String, val userId: Int, val channel: String, val vipType: String, val parentVipType: String, val price: String)

    private class Price(val type: String, val title: String, val price: String, val fakePrice: String, val desc: String)

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val usedCodes = mutableSetOf<String>()
    private val prices = listOf(
        Price("1", "月度会员", "18", "30", "热销"),
        Price("2", "年度会员", "68", "198", "超值"),
        Price("3", "永久会员", "98", "298", "推荐")
    )

    val calls = CopyOnWriteArrayList<Call>()
    val orders = CopyOnWriteArrayList<Order>()

    /** What /v3/report/launch answers (the ad-report plan). */
    @Volatile
    var reportPlan: Map<String, Int> = mapOf("cpmComplete" to 0, "activatePlan" to 1, "delayActivateCpm" to 0, "lowSplashCpmFilter" to 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The ad reports received (paths under /v3/report/). */
    val reports: List<Call> get() = calls.filter { it.path.startsWith("/v3/report/") }

    fun reports(path: String): List<Call> = calls.filter { it.path == path }

    /** The token most recently handed out, i.e. the app's current one after a register or login. */
    @Synchronized
    fun latestToken(): String? = lastIssued

    @Synchronized
    fun user(token: String): User? = users.firstOrNull { it.token == token }?.copy()

    /** Test hook: makes the user holding this token a member (or not) until expireTime. */
    @Synchronized
    fun setVip(token: String, vip: Boolean, expireTime: Long = System.currentTimeMillis() + 30L * 24 * 3600 * 1000): Boolean {
        val user = users.firstOrNull { it.token == token } ?: return false
        user.vip = vip
        user.vipExpireTime = if (vip) expireTime else 0L
        return true
    }

    override fun close() {
        server.stop(0)
    }

    private var lastIssued: String? = null
    private var nextId = 1

    private fun newUser(deviceId: String): User =
        User(nextId++, issueToken(), deviceId).also { users.add(it) }

    private fun issueToken(): String = UUID.randomUUID().toString().replace("-", "").also { lastIssued = it }

    private fun userJson(u: User): Map<String, Any> = mapOf(
        "token" to u.token, "id" to u.id.toString(), "nickname" to u.nickname, "headimgurl" to u.headimgurl,
        "bindWechat" to if (u.openId != null) 1 else 0, "isVip" to if (isVip(u)) "1" else "0",
        "vipExpireTime" to if (isVip(u)) u.vipExpireTime.toString() else ""
    )

    private fun isVip(u: User) = u.vip && u.vipExpireTime > System.currentTimeMillis()

    private fun ok(data: Any?) = mapOf("code" to "200", "msg" to "success", "data" to data)

    private fun fail(code: String, msg: String) = mapOf("code" to code, "msg" to msg, "data" to null)

    @Synchronized
    private fun answer(path: String, p: Map<String, String>, token: String): Any {
        val current = users.firstOrNull { token.isNotEmpty() && it.token == token }
        return when (path) {
            "/app/user/register" -> ok(userJson(current ?: newUser(p["deviceId"] ?: UUID.randomUUID().toString())))
            "/app/user/deviceLogin" -> {
                val deviceId = p["deviceId"].orEmpty()
                if (deviceId.isEmpty()) return fail("400", "缺少设备号")
                val user = users.firstOrNull { it.deviceId == deviceId && it.openId == null }
                    ?.also { it.token = issueToken() } ?: newUser(deviceId)
                ok(userJson(user))
            }
            "/app/user/doBindWechat" -> {
                val code = p["code"].orEmpty()
                val openId = code.substringBefore('.', "")
                if (openId.isEmpty() || code.substringAfter('.').isEmpty() || !usedCodes.add(code)) {
                    return fail("400", "微信授权失败，请重试")
                }
                val user = users.firstOrNull { it.openId == openId }
                    ?: current?.takeIf { it.openId == null }
                    ?: newUser(p["deviceId"].orEmpty())
                user.openId = openId
                user.nickname = "微信用户"
                user.token = issueToken()
                ok(userJson(user))
            }
            "/app/user/exitLogin" -> {
                if (current == null) return fail("401", "请先登录")
                current.token = ""
                ok(userJson(newUser(current.deviceId)))
            }
            "/app/vip/getVipInfo" -> ok(mapOf(
                "isVip" to if (current != null && isVip(current)) "1" else "0",
                "vipExpireTime" to if (current != null && isVip(current)) current.vipExpireTime.toString() else "",
                "isAdVip" to "0",
                "priceList" to prices.map {
                    mapOf("type" to it.type, "title" to it.title, "price" to it.price, "fakePrice" to it.fakePrice, "desc" to it.desc, "discountDesc" to "")
                }
            ))
            "/app/vip/getZfbPay", "/app/vip/getWechatPay" -> {
                if (current == null || current.openId == null) return fail("401", "请先登录")
                val price = prices.firstOrNull { it.type == p["vipType"] } ?: return fail("400", "套餐不存在")
                val wechat = path.endsWith("getWechatPay")
                val order = Order("T" + System.nanoTime(), current.id, if (wechat) "wechat" else "alipay", price.type, p["parentVipType"].orEmpty(), price.price)
                orders.add(order)
                if (wechat) ok(mapOf(
                    "appId" to "wx_standin_app", "partnerId" to "1900000109", "prepayId" to "wx" + order.outTradeNo,
                    "nonceStr" to UUID.randomUUID().toString().replace("-", ""), "timeStamp" to (System.currentTimeMillis() / 1000).toString(),
                    "packageValue" to "Sign=WXPay", "sign" to "standin-sign"
                )) else ok(mapOf(
                    "orderString" to "app_id=standin&method=alipay.trade.app.pay&out_trade_no=${order.outTradeNo}&total_amount=${price.price}&subject=${price.title}"
                ))
            }
            "/v3/report/launch" -> mapOf("code" to 200, "msg" to "success", "data" to reportPlan)
            else -> if (path.startsWith("/v3/report/")) mapOf("code" to 200, "msg" to "success", "data" to null)
            else fail("404", "not found")
        }
    }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = body.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val token = ex.requestHeaders.getFirst("token").orEmpty()
            calls.add(Call(path, params, token))
            val json = gson.toJson(answer(path, params, token)).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, json.size.toLong())
            ex.responseBody.write(json)
        } finally {
            ex.close()
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "app.baseUrl"
        const val REPORT_URL_PROPERTY = "jallenia.ad.reportBaseUrl"

        /**
         * Starts on 127.0.0.1 and points the app's backend and ad-report addresses at it. The port of
         * an earlier stand-in in this JVM is reused when free, so clients built earlier keep working.
         */
        fun start(): BackendStub {
            val earlier = System.getProperty(BASE_URL_PROPERTY).orEmpty()
                .removePrefix("http://127.0.0.1:").trimEnd('/').toIntOrNull() ?: 0
            val server = runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", earlier), 0) }
                .getOrElse { HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) }
            val stub = BackendStub(server)
            server.createContext("/") { stub.serve(it) }
            server.start()
            System.setProperty(BASE_URL_PROPERTY, stub.baseUrl)
            System.setProperty(REPORT_URL_PROPERTY, stub.baseUrl)
            return stub
        }
    }
}
