/*
 * Resolves lookups against one level: for level a and path p it tries "a.p", and
 * AbstractLeveledConfig falls back to "p". The level is trimmed, must be non-empty, and is stored
 * with a trailing dot.
 */
package leveled;

import com.typesafe.config.Config;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class SingleLeveledConfig extends AbstractLeveledConfig {

    private final class CandidateIterator implements Iterator<String> {

        CandidateIterator(String path) {
            // With level "test", path "timeout" gives the single candidate "test.timeout".
            candidate = level + path;
        }

        public boolean hasNext() {
            return candidate != null;
        }

        public String next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            String c = candidate;
            // Clearing the field marks the one candidate as used, so hasNext turns false.
            candidate = null;

            return c;
        }

        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        private String candidate;
    }

    SingleLeveledConfig(Config source, String level) {
        super(source);

        if (level == null) {
            throw new NullPointerException("level cannot be null");
        }

        // Trimming first means a whitespace-only level is rejected as empty.
        String l = level.trim();
        if (l.isEmpty()) {
            throw new IllegalArgumentException("level cannot be empty");
        }

        this.level = l + ".";
    }

    Iterator<String> candidatesFor(String path) {
        return new CandidateIterator(path);
    }

    private final String level;
}
