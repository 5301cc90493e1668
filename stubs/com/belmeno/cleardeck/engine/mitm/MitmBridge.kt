// Stands in for the native HTTPS capture engine's JNI bridge. It intercepts nothing: nativeStart
// opens a plain listener on 127.0.0.1:<port> that accepts and closes connections, nativeEnsureCa
// writes a self-signed CA certificate (made with BouncyCastle on first use), and the waits return
// the capture batches (CaptureBatch JSON) and deep-scan hit lines that a run hands over with
// handCapture and handHits. A hit line is a prefix word and space-separated fields, as
// MitmEngine.DeepHits.parse reads them:
//   COUNT <module|-> <host> <count>        SAMPLE <module|-> <host> <url> <rule>
//   FAIL <count>    HANDSHAKE <host[:port]> <count>    DECRYPTED <host[:port]>    UNREAD <count>
// fail(reason) makes the engine stop by itself, as a crashed engine would.
package com.belmeno.cleardeck.engine.mitm

import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyPairGenerator
import java.util.ArrayDeque
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/** The capture engine's native calls, as MitmEngine makes them. */
object MitmBridge {
    private val lock = Object()
    private val captures = ArrayDeque<String>()
    private val hitBatches = ArrayDeque<String>()
    private var listener: ServerSocket? = null
    private var failure: String? = null
    private var rules = ""
    private var hits = 0L

    /** Writes a new self-signed CA certificate (PEM) at [path] unless one is there; null on success, else the error. */
    @JvmStatic
    fun nativeEnsureCa(path: String): String? {
        val file = File(path)
        if (file.isFile && file.length() > 0) return null
        return try {
            file.parentFile?.mkdirs()
            val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            val name = X500Name("CN=ClearDeck CA, O=ClearDeck")
            val now = System.currentTimeMillis()
            val cert = JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), Date(now - 86_400_000L),
                Date(now + 3650L * 86_400_000L), name, keys.public)
                .addExtension(Extension.basicConstraints, true, BasicConstraints(true))
                .addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.keyCertSign or KeyUsage.cRLSign))
                .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
            JcaPEMWriter(file.writer()).use { it.writeObject(cert) }
            null
        } catch (e: Exception) {
            e.message ?: "cannot write $path"
        }
    }

    /** Starts listening on 127.0.0.1:[port]; null on success, else the error. */
    @JvmStatic
    fun nativeStart(port: Int, upstream: String, socksPort: Int, certPath: String, bypassExed: Boolean): String? {
        if (!File(certPath).isFile) return "CA certificate missing: $certPath"
        synchronized(lock) {
            if (listener != null) return "already running"
            return try {
                val socket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
                listener = socket
                failure = null
                Thread({ accept(socket) }, "mitm-standin").apply { isDaemon = true }.start()
                null
            } catch (e: IOException) {
                e.message ?: "cannot listen on $port"
            }
        }
    }

    private fun accept(socket: ServerSocket) {
        while (!socket.isClosed) {
            // Nothing is proxied: each connection is closed at once.
            runCatching { socket.accept().close() }
        }
    }

    @JvmStatic
    fun nativeRunning(): Int = synchronized(lock) { if (listener != null) 1 else 0 }

    @JvmStatic
    fun nativeFailure(): String? = synchronized(lock) { failure }

    @JvmStatic
    fun nativeLoadRules(json: String) {
        synchronized(lock) { rules = json }
    }

    /** The summed counts of every COUNT line handed over so far. */
    @JvmStatic
    fun nativeHits(): Long = synchronized(lock) { hits }

    /** The next handed capture batch, waiting up to [timeoutMs] for one (0: no wait); null when none. */
    @JvmStatic
    fun nativeWaitCapture(timeoutMs: Int): String? = take(captures, timeoutMs)

    /** The next handed batch of hit lines, waiting up to [timeoutMs] for one (0: no wait); null when none. */
    @JvmStatic
    fun nativeWaitHits(timeoutMs: Int): String? = take(hitBatches, timeoutMs)

    private fun take(queue: ArrayDeque<String>, timeoutMs: Int): String? {
        val deadline = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (listener != null && queue.isEmpty() && System.currentTimeMillis() < deadline) {
                lock.wait(maxOf(1L, deadline - System.currentTimeMillis()))
            }
            return if (listener != null) queue.poll() else null
        }
    }

    /** Stops the listener and drops what was not taken; null, or why there was nothing to stop. */
    @JvmStatic
    fun nativeStop(): String? = synchronized(lock) {
        if (listener == null) "not running" else {
            close()
            null
        }
    }

    private fun close() {
        runCatching { listener?.close() }
        listener = null
        captures.clear()
        hitBatches.clear()
        lock.notifyAll()
    }

    // The run's side.

    /** A capture batch (CaptureBatch JSON) for the next nativeWaitCapture. */
    @JvmStatic
    fun handCapture(batchJson: String) {
        synchronized(lock) {
            captures.add(batchJson)
            lock.notifyAll()
        }
    }

    /** Hit lines for the next nativeWaitHits; COUNT lines add to nativeHits. */
    @JvmStatic
    fun handHits(lines: String) {
        synchronized(lock) {
            for (line in lines.lines()) {
                if (line.startsWith("COUNT ")) hits += line.substringAfterLast(' ').toLongOrNull() ?: 0
            }
            hitBatches.add(lines)
            lock.notifyAll()
        }
    }

    /** The engine stops by itself with [reason] as its failure. */
    @JvmStatic
    fun fail(reason: String) {
        synchronized(lock) {
            failure = reason
            if (listener != null) close()
        }
    }

    /** The settings last loaded with nativeLoadRules. */
    @JvmStatic
    fun rules(): String = synchronized(lock) { rules }
}
