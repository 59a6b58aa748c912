/*
 * Tests which value a path read returns once a parsed Config is wrapped with zero, one or two
 * level names. With levels, a read takes the value under the combined levels, then under each
 * level in the order given, then the plain path. Presence and typed reads follow the same order.
 * Null arguments and blank level names are rejected.
 */
package leveled;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class LeveledTest {

    @Test
    public void plainLookupIgnoresLevels() {
        LeveledConfig config = Leveled.create(parse("db.url = plain, prod.db.url = prod"));

        assertEquals("plain", config.getString("db.url"));
    }

    @Test
    public void oneLevelWinsOverPlainPath() {
        Config source = parse("db.url = plain, db.user = plain, prod.db.url = prod");

        LeveledConfig config = Leveled.create(source, "prod");
        assertEquals("prod", config.getString("db.url"));
        assertEquals("plain", config.getString("db.user"));

        // The level name is trimmed, so " prod " selects the same prod subtree.
        assertEquals("prod", Leveled.create(source, " prod ").getString("db.url"));
    }

    @Test
    public void twoLevelsTryCombinedThenEachLevelThenPlain() {
        LeveledConfig config = Leveled.create(parse(
                "a = plain, b = plain, c = plain, d = plain,"
                        + "prod.eu.a = prod-eu,"
                        + "prod.a = prod, prod.b = prod,"
                        + "eu.a = eu, eu.b = eu, eu.c = eu"),
                "prod", "eu");

        // For a, prod.eu.a exists; b lacks prod.eu.b, so prod.b beats eu.b; c exists only as eu.c;
        // d falls back to the plain path.
        assertEquals("prod-eu", config.getString("a"));
        assertEquals("prod", config.getString("b"));
        assertEquals("eu", config.getString("c"));
        assertEquals("plain", config.getString("d"));
    }

    @Test
    public void presenceCountsLeveledPaths() {
        LeveledConfig config = Leveled.create(parse("prod.eu.db.url = x"), "prod", "eu");

        // True because prod.eu.db.url exists, though no plain db.url does.
        assertTrue(config.hasPath("db.url"));
        assertFalse(config.hasPath("db.user"));
        assertFalse(config.isEmpty());
        assertTrue(Leveled.create(ConfigFactory.empty(), "prod").isEmpty());
    }

    @Test
    public void typedReadsResolveThroughLevel() {
        LeveledConfig config = Leveled.create(parse(
                "port = 1, size = 1k, timeout = 1s, retries = [1s],"
                        + "prod { port = 8080, size = 2k, timeout = 3s, retries = [1s, 500ms] }"),
                "prod");

        assertEquals(8080, config.getInt("port"));
        // HOCON reads 2k as 2 * 1024 = 2048 bytes, taken from prod.size rather than the plain 1k.
        assertEquals(2048L, config.getBytes("size"));
        assertEquals(3000L, config.getDuration("timeout", TimeUnit.MILLISECONDS));
        // The whole list comes from prod.retries and is not merged with the plain [1s].
        assertEquals(Arrays.asList(1000L, 500L),
                config.getDurationList("retries", TimeUnit.MILLISECONDS));
    }

    @Test
    public void badArgumentsAreRejected() {
        Config source = ConfigFactory.empty();

        assertThrows(NullPointerException.class, () -> Leveled.create(null));
        assertThrows(NullPointerException.class, () -> Leveled.create(source, null));
        assertThrows(NullPointerException.class, () -> Leveled.create(source, "prod", null));
        // A whitespace-only level is rejected like an empty one.
        assertThrows(IllegalArgumentException.class, () -> Leveled.create(source, " "));
        assertThrows(IllegalArgumentException.class, () -> Leveled.create(source, "prod", ""));
    }

    private static Config parse(String text) {
        return ConfigFactory.parseString(text);
    }
}
