// Stands in for the native engine's bridge (JNI into the Clash-like core, which is not shipped).
// No packet is filtered. The engine's external controller is a small HTTP server on 127.0.0.1,
// started on the first query, that answers the controller client's calls (GET /version, GET
// /connections) from what was handed to the engine; the tun descriptor and the installed-app list
// are recorded; a ruleset "conversion" copies the source file.
package com.belmeno.cleardeck.engine.bridge

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

object Bridge {
    /** The descriptor last handed to nativeStartTun, or -1. */
    @JvmStatic @Volatile var tunFd = -1
    @JvmStatic @Volatile var tunStack: String? = null
    @JvmStatic @Volatile var tunCallback: TunInterface? = null

    /** The installed-app list last handed to nativeNotifyInstalledAppChanged. */
    @JvmStatic @Volatile var installedApps: String? = null

    /** The live connections the controller reports: a JSON array of Clash connection objects. */
    @Volatile private var connections = "[]"
    private var server: HttpServer? = null
    private val secret = UUID.randomUUID().toString()

    /** A test hands the engine its live connections (a JSON array) to report on /connections. */
    @JvmStatic
    fun feedConnections(json: String) {
        connections = json
    }

    /** {"address":"127.0.0.1:port","secret":"..."} of the running controller. */
    @JvmStatic
    @Synchronized
    fun nativeQueryExternalController(): String? {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange -> answer(exchange) }
            it.start()
            server = it
        }
        return "{\"address\":\"127.0.0.1:${running.address.port}\",\"secret\":\"$secret\"}"
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = when {
            exchange.requestHeaders.getFirst("Authorization") != "Bearer $secret" -> 401 to "{\"message\":\"Unauthorized\"}"
            exchange.requestURI.path == "/version" -> 200 to "{\"meta\":true,\"version\":\"stand-in\"}"
            exchange.requestURI.path == "/connections" ->
                200 to "{\"downloadTotal\":0,\"uploadTotal\":0,\"connections\":$connections,\"memory\":0}"
            else -> 404 to "{\"message\":\"not found\"}"
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Takes the tun descriptor; 0 means accepted. */
    @JvmStatic
    fun nativeStartTun(fd: Int, stack: String, address: String, dns: String, routes: String, callback: TunInterface): Int {
        tunFd = fd
        tunStack = stack
        tunCallback = callback
        return 0
    }

    @JvmStatic
    fun nativeNotifyInstalledAppChanged(packages: String) {
        installedApps = packages
    }

    /** Writes output from source; returns null on success, otherwise an error text. */
    @JvmStatic
    fun nativeConvertRuleset(source: String, sourceBehavior: String, targetBehavior: String, output: String): String? {
        val from = File(source)
        if (!from.isFile) return "ruleset not found: $source"
        from.copyTo(File(output), overwrite = true)
        return null
    }
}
