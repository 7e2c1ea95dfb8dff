package I8;

import Y6.JsonField;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Objects to and from JSON through one Gson; a field marked @JsonField goes by that name. */
public final class ConfigRegistry {
    public static final Lazy<Gson> INSTANCE = LazyKt.lazy(() -> new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonField name = field.getAnnotation(JsonField.class);
        return name != null ? name.value() : field.getName();
    }).create());

    private ConfigRegistry() {
    }

    public static <T> T load(Class<T> type, String json) {
        return INSTANCE.getValue().fromJson(json, type);
    }
}
