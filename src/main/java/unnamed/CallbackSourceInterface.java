/*
 * Marker interface that extends SourceBase without declaring any members of its own.
 */
package unnamed;

public interface CallbackSourceInterface extends SourceBase {
}
