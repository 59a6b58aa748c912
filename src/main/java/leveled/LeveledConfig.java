/*
 * Read-only set of getters mirroring those of Typesafe Config, each taking a path. In the
 * implementations here, a path may be redirected to a level-prefixed variant before the value is
 * read, so the same call can return a level-specific value or the plain one.
 */
package leveled;

import com.typesafe.config.ConfigValue;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface LeveledConfig {

    /**
     * True if the path or any of its level variants exists.
     */
    public boolean hasPath(String path);

    /**
     * Reports on the whole underlying configuration, regardless of levels.
     */
    public boolean isEmpty();

    public boolean getBoolean(String path);

    public Number getNumber(String path);

    public int getInt(String path);

    public long getLong(String path);

    public double getDouble(String path);

    public String getString(String path);

    public Object getAnyRef(String path);

    public ConfigValue getValue(String path);

    public long getBytes(String path);

    public long getDuration(String path, TimeUnit unit);

    public List<Boolean> getBooleanList(String path);

    public List<Number> getNumberList(String path);

    public List<Integer> getIntList(String path);

    public List<Long> getLongList(String path);

    public List<Double> getDoubleList(String path);

    public List<String> getStringList(String path);

    public List<? extends Object> getAnyRefList(String path);

    public List<Long> getBytesList(String path);

    public List<Long> getDurationList(String path, TimeUnit unit);
}
