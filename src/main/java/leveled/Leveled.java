/*
 * Static factory that picks an implementation by how many levels are given: none, one or two. The
 * private constructor prevents instances.
 */
package leveled;

import com.typesafe.config.Config;

public final class Leveled {

    public static LeveledConfig create(Config source) {
        return new NilLeveledConfig(source);
    }

    public static LeveledConfig create(Config source, String level) {
        return new SingleLeveledConfig(source, level);
    }

    public static LeveledConfig create(Config source, String level1, String level2) {
        return new DualLeveledConfig(source, level1, level2);
    }

    private Leveled() {}
}
