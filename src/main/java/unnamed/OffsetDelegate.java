package unnamed;

import kotlinx.coroutines.Job;

/**
 * Adds no members; the Job contract applies unchanged to implementers.
 */
public interface OffsetDelegate extends Job {
}
