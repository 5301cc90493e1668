/*
 * Decodes a JSON batch of captured traffic into request entries and failure records, and turns any
 * decode error into the shared empty batch rather than an exception.
 */
package com.belmeno.cleardeck.engine.mitm

import android.util.Log
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 一批采集到的 MITM 流量 — 请求条目 [e] + 失败记录 [f]。
 *
 * 字段名即线格式的紧键；解析失败一律落 [EMPTY] 不抛。
 */
@Serializable
data class CaptureBatch(
    /** 请求条目。 */
    val e: List<Entry> = emptyList(),
    /** 失败记录。 */
    val f: List<Failure> = emptyList()
) {
    /**
     * True only when both lists are empty, so a batch holding only failure records still counts as
     * non-empty.
     */
    val isEmpty: Boolean get() = e.isEmpty() && f.isEmpty()

    @Serializable
    data class Entry(
        /** 时间戳（ms）。 */
        val t: Long = 0L,
        /** host。 */
        val h: String = "",
        /** URL。 */
        val u: String = "",
        /** 请求方法。 */
        val m: String = "",
        /** 状态码。 */
        val s: Int = 0,
        /** Content-Type。 */
        val ct: String? = null,
        /** 请求字节数。 */
        val rb: Long = 0L,
        /** 响应字节数。 */
        val sb: Long = 0L,
        /** 请求头。 */
        val rh: Map<String, String> = emptyMap(),
        /** 响应头。 */
        val sh: Map<String, String> = emptyMap(),
        /** 是否被拦截。 */
        val b: Boolean = false
    )

    @Serializable
    data class Failure(
        /** host。 */
        val h: String = "",
        /** 错误信息。 */
        val e: String? = null
    )

    companion object {
        val EMPTY = CaptureBatch()

        // Keys the classes do not declare are skipped instead of failing the decode, and absent
        // keys take each field's default.
        private val json = Json { ignoreUnknownKeys = true }

        /** 解析采集批次 JSON。解析失败一律落 [EMPTY]，不抛。 */
        fun parse(s: String): CaptureBatch = runCatching {
            json.decodeFromString(serializer(), s)
        }.getOrElse {
            // Only the exception message is logged; the throwable argument is null, so no stack
            // trace is recorded.
            Log.w("ClearDeck", "capture batch parse failed: ${it.message}", null)
            // Every failed parse returns this same instance.
            EMPTY
        }
    }
}
