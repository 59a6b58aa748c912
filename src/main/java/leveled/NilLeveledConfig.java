/*
 * No level at all: the candidate iterator is empty, so every lookup reads the plain path directly.
 */
package leveled;

import com.typesafe.config.Config;

import java.util.Collections;
import java.util.Iterator;

final class NilLeveledConfig extends AbstractLeveledConfig {
    NilLeveledConfig(Config source) {
        super(source);
    }

    Iterator<String> candidatesFor(String path) {
        return Collections.<String>emptyIterator();
    }
}
