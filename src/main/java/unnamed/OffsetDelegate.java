package unnamed;

/**
 * Adds no members; the Job3 contract applies unchanged to implementers.
 */
public interface OffsetDelegate extends Job3 {
}
