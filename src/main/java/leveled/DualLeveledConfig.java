/*
 * Resolves lookups against two levels. For levels a and b and path p, it tries "a.b.p", then
 * "a.p", then "b.p", and AbstractLeveledConfig falls back to "p". Both levels are trimmed, must be
 * non-empty, and are stored with a trailing dot.
 */
package leveled;

import com.typesafe.config.Config;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class DualLeveledConfig extends AbstractLeveledConfig {

    private final class CandidateIterator implements Iterator<String> {

        CandidateIterator(String path) {
            // With levels "prod" and "eu", path "db.url" gives "prod.eu.db.url", "prod.db.url",
            // "eu.db.url" in that order.
            candidates = new String[] {levelsCombined + path, level1 + path, level2 + path};
            current = 0;
        }

        public boolean hasNext() {
            // current runs from 0 to 3, one step per next call.
            return current != candidates.length;
        }

        public String next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            return candidates[current++];
        }

        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        private final String[] candidates;
        private int current;
    }

    DualLeveledConfig(Config source, String level1, String level2) {
        super(source);

        if (level1 == null) {
            throw new NullPointerException("level1 cannot be null");
        }

        if (level2 == null) {
            throw new NullPointerException("level2 cannot be null");
        }

        // Trimming first means a whitespace-only level is rejected as empty.
        String l1 = level1.trim();
        if (l1.isEmpty()) {
            throw new IllegalArgumentException("level1 cannot be empty");
        }

        String l2 = level2.trim();
        if (l2.isEmpty()) {
            throw new IllegalArgumentException("level2 cannot be empty");
        }

        // The trailing dot is stored once so each candidate is a plain concatenation.
        this.level1 = l1 + ".";
        this.level2 = l2 + ".";
        levelsCombined = this.level1 + this.level2;
    }

    Iterator<String> candidatesFor(String path) {
        return new CandidateIterator(path);
    }

    private final String level1;
    private final String level2;
    private final String levelsCombined;
}
