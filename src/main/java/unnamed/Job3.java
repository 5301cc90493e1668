package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's Job under another name. */
public interface Job3 extends Job {
}
