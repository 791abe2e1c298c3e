// Stand-in for MidnightLib's MidnightConfig.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
        String category(); String name(); boolean isSlider() default false; double min() default 0; double max() default 0; int precision() default 0;
    }

    public @interface Comment { String category(); boolean centered(); }

    private static final Map<String, Class<?>> configs = new HashMap<>();
    private static final Gson gson = new Gson();

    public static void init(String modid, Class<?> config) {
        configs.put(modid, config);
        try {
            var json = JsonParser.parseString(Files.readString(path(modid))).getAsJsonObject();
            for (var field : entries(modid)) if (json.has(field.getName())) field.set(null, gson.fromJson(json.get(field.getName()), field.getType()));
        } catch (Exception e) {
            write(modid);
        }
    }

    public static void write(String modid) {
        var values = new LinkedHashMap<String, Object>();
        try {
            for (var field : entries(modid)) values.put(field.getName(), field.get(null));
            Files.createDirectories(path(modid).getParent());
            Files.writeString(path(modid), gson.toJson(values));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static class_437 getScreen(class_437 parent, String modid) {
        // Gives a bare screen holding only a title and a parent, whereas MidnightLib builds its
        // full entry-editing config screen.
        return new class_437(class_2561.method_43471(modid + ".midnightconfig.title"), parent);
    }

    private static Path path(String modid) { return Path.of("config", modid + ".json"); }

    private static List<Field> entries(String modid) {
        return Arrays.stream(configs.get(modid).getFields()).filter(field -> field.isAnnotationPresent(Entry.class)).toList();
    }
}
