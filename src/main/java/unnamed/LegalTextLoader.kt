/*
 * Chooses which copy of a legal HTML document to show. The bundled copy is read first. When remote
 * access is allowed, a fetched copy is preferred, then a cached copy, each only if it passes
 * isHtmlVersion and is not older than the bundled one. An accepted remote copy is also written to
 * the cache, so later loads can fall back to it.
 */
package unnamed

import android.util.Log
import java.io.File

private const val TAG = "ClearDeck"

/**
 * 加载法律文本。
 *
 * 取材优先级：
 *
 * 1. [LegalSource.REMOTE]  允许联网时拉网站上的版本；版本不低于随包副本才采用，并写入
 *                          [LegalRepository.cacheDir] 下的缓存。
 * 2. [LegalSource.CACHE]   上次写入的远端副本，同样要求版本不低于随包副本。
 * 3. [LegalSource.BUNDLED] 随版本包的快照。
 *
 * 不允许联网时只看随包副本；都拿不到时返回 null。
 */
class LegalTextLoader(
    private val repository: LegalRepository,
    private val kind: LegalKind,
    private val language: String,
    private val allowRemote: Boolean,
) {
    suspend fun load(): LegalText? {
        // The remote and cache file name differs from the bundled asset name only for ALIPAY_SDK.
        val fileName = when (kind) {
            LegalKind.ALIPAY_SDK -> "third_party_sdk_alipay_$language.html"
            else -> "${kind.baseName}_$language.html"
        }
        val bundled = runCatching {
            repository.readBundled("legal/${kind.baseName}_$language.html")
        }.getOrNull()
        if (!allowRemote) {
            return bundled?.let { LegalText(it, LegalSource.BUNDLED) }
        }

        val remote = runCatching {
            repository.readRemote("${LegalRepository.baseUrl}$fileName")
        }.getOrNull()
        if (remote != null && isHtmlVersion(remote, fileName)) {
            // 远端版本不低于随包副本才采用；有随包副本而远端没有版本号时不采用。
            val notOlder = bundled == null || versionOf(remote)?.let { remoteVersion ->
                val bundledVersion = versionOf(bundled)
                bundledVersion == null || remoteVersion >= bundledVersion
            } == true
            if (notOlder) {
                val cacheDir = repository.cacheDir
                runCatching {
                    cacheDir.mkdirs()
                    // 先写临时文件再改名，避免留下写了一半的缓存。
                    val tmp = File(cacheDir, "$fileName.tmp")
                    tmp.writeText(remote)
                    val target = File(repository.cacheDir, fileName)
                    // File.renameTo is not guaranteed to replace an existing file, so the old
                    // cache file is removed first.
                    if (target.exists()) {
                        target.delete()
                    }
                    if (!tmp.renameTo(target)) {
                        throw IllegalStateException("rename failed")
                    }
                }.exceptionOrNull()?.let {
                    // A failed cache write is only logged, and the remote text is still returned.
                    Log.w(TAG, "legal: cache write failed: ${it.message}", null)
                }
                return LegalText(remote, LegalSource.REMOTE)
            }
            Log.i(TAG, "legal: remote $fileName is older than the bundled copy", null)
        } else {
            Log.w(TAG, "legal: remote $fileName unavailable, falling back", null)
        }

        val cacheFile = File(repository.cacheDir, fileName)
        val cached = if (cacheFile.isFile) {
            // A cache file that cannot be read or fails isHtmlVersion is treated as absent.
            runCatching { cacheFile.readText() }.getOrNull()?.takeIf { isHtmlVersion(it, fileName) }
        } else {
            null
        }
        // 缓存副本的版本不低于随包副本时才采用。
        if (cached != null) {
            val notOlder = bundled == null || versionOf(cached)?.let { cachedVersion ->
                val bundledVersion = versionOf(bundled)
                bundledVersion == null || cachedVersion >= bundledVersion
            } == true
            if (notOlder) return LegalText(cached, LegalSource.CACHE)
        }

        // Returns null only when the bundled asset could not be read and no remote or cached copy
        // was usable.
        return bundled?.let { LegalText(it, LegalSource.BUNDLED) }
    }
}
