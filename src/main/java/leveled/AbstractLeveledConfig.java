/*
 * Answers configuration lookups from a wrapped Typesafe Config, trying prefixed variants of each
 * path before the path itself. Every getter passes its path through determinePath and then calls
 * the Config method of the same name with the chosen path. hasPath runs the same candidate scan,
 * so both agree on which paths exist. Subclasses only supply candidatesFor, which is called anew
 * on every lookup.
 */
package leveled;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigValue;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

abstract class AbstractLeveledConfig implements LeveledConfig {

    /**
     * True if any candidate exists, even when the plain path is absent, so a value defined only
     * under a level still counts as present.
     */
    public boolean hasPath(String path) {
        Iterator<String> candidates = candidatesFor(path);
        while (candidates.hasNext()) {
            if (source.hasPath(candidates.next())) {
                return true;
            }
        }

        // No candidate matched, so the answer depends on the plain path alone.
        return source.hasPath(path);
    }

    /**
     * Levels play no part here; the whole wrapped source is checked.
     */
    public boolean isEmpty() {
        return source.isEmpty();
    }

    public boolean getBoolean(String path) {
        // Each typed getter works the same way: with level "prod", getInt("port") reads
        // "prod.port" if it exists and "port" otherwise; if neither exists, the Config call throws
        // for the missing plain path.
        return source.getBoolean(determinePath(path));
    }

    public Number getNumber(String path) {
        return source.getNumber(determinePath(path));
    }

    public int getInt(String path) {
        return source.getInt(determinePath(path));
    }

    public long getLong(String path) {
        return source.getLong(determinePath(path));
    }

    public double getDouble(String path) {
        return source.getDouble(determinePath(path));
    }

    public String getString(String path) {
        return source.getString(determinePath(path));
    }

    public Object getAnyRef(String path) {
        return source.getAnyRef(determinePath(path));
    }

    public ConfigValue getValue(String path) {
        return source.getValue(determinePath(path));
    }

    public long getBytes(String path) {
        return source.getBytes(determinePath(path));
    }

    public long getDuration(String path, TimeUnit unit) {
        return source.getDuration(determinePath(path), unit);
    }

    public List<Boolean> getBooleanList(String path) {
        return source.getBooleanList(determinePath(path));
    }

    public List<Number> getNumberList(String path) {
        return source.getNumberList(determinePath(path));
    }

    public List<Integer> getIntList(String path) {
        return source.getIntList(determinePath(path));
    }

    public List<Long> getLongList(String path) {
        return source.getLongList(determinePath(path));
    }

    public List<Double> getDoubleList(String path) {
        return source.getDoubleList(determinePath(path));
    }

    public List<String> getStringList(String path) {
        return source.getStringList(determinePath(path));
    }

    public List<? extends Object> getAnyRefList(String path) {
        return source.getAnyRefList(determinePath(path));
    }

    public List<Long> getBytesList(String path) {
        return source.getBytesList(determinePath(path));
    }

    public List<Long> getDurationList(String path, TimeUnit unit) {
        return source.getDurationList(determinePath(path), unit);
    }

    /**
     * Rejecting null here means every later source call can assume a source.
     */
    AbstractLeveledConfig(Config source) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }

        this.source = source;
    }

    Config source() {
        return source;
    }

    /**
     * Must return a fresh iterator for each call, since every lookup consumes one; candidates
     * earlier in the order take precedence over later ones.
     */
    abstract Iterator<String> candidatesFor(String path);

    // First leveled candidate present in the source wins; otherwise the plain path.
    private String determinePath(String path) {
        Iterator<String> candidates = candidatesFor(path);
        while (candidates.hasNext()) {
            String candidate = candidates.next();
            if (source.hasPath(candidate)) {
                return candidate;
            }
        }

        // Returning the unprefixed path lets Config's own errors name the path the caller asked
        // for.
        return path;
    }

    private final Config source;
}
