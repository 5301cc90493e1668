package unnamed

import com.belmeno.cleardeck.R

/** What the modules screen's import dialog shows. */
interface ImportUiState

/** Where an import stands. */
sealed class ImportState : ImportUiState {
    /** Nothing was imported yet. */
    object Initial : ImportState()

    /** No dialog: an import is being read, or the last one is done. */
    object Idle : ImportState()

    /**
     * A ruleset was read and waits for the user to block or allow it. [url] is where it was
     * downloaded from (null for a file); [existing] is the module it would update.
     */
    class Confirm(
        @JvmField val ruleset: LoadedRuleset,
        @JvmField val url: String?,
        @JvmField val existing: ModuleConfig?,
    ) : ImportState()

    /** The import was refused; [message] is the string saying why. */
    class Failed(@JvmField val error: LoadError) : ImportState() {
        @JvmField
        val message: Int = when (error) {
            LoadError.READ -> R.string.import_error_read
            LoadError.NOT_RULESET -> R.string.import_error_not_ruleset
            LoadError.CORRUPT -> R.string.import_error_corrupt
        }
    }
}

/** A module was imported ([isUpdate] false) or updated from its URL, with [count] entries. */
class ImportSuccess(@JvmField val isUpdate: Boolean, @JvmField val count: Int) : ImportState()
