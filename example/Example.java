import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import leveled.Leveled;
import leveled.LeveledConfig;

/**
 * Reads the same paths with no level, one level and two levels, to show which value wins.
 */
public class Example {

    public static void main(String[] args) {
        Config source = ConfigFactory.parseString(
                "db { url = \"jdbc:h2:mem:dev\", pool = 4 },"
                        + "prod.db.url = \"jdbc:postgresql://db/prod\","
                        + "prod.eu.db.pool = 16, eu.db.pool = 8");

        // With no levels, prod and eu entries are ignored: h2 url, pool 4.
        print("plain", Leveled.create(source));
        print("prod", Leveled.create(source, "prod"));
        // The combined prod.eu path wins for pool, giving 16 rather than eu's 8. The url falls
        // back to prod's value.
        print("prod/eu", Leveled.create(source, "prod", "eu"));
    }

    private static void print(String name, LeveledConfig config) {
        System.out.println(name + ": db.url = " + config.getString("db.url")
                + ", db.pool = " + config.getInt("db.pool"));
    }
}
