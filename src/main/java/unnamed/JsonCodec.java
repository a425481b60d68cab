package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Reads and writes JSON with Gson, naming fields and enum constants by their {@link JsonKey}. */
public class JsonCodec {
    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                final JsonKey key = field.getAnnotation(JsonKey.class);
                return key != null ? key.value() : field.getName();
            })
            .registerTypeAdapterFactory(new EnumKeyFactory())
            .create();

    public void toJson(Object source, Type type, Appendable writer) {
        gson.toJson(source, type, writer);
    }

    public <T> T fromJson(Reader reader, Class<T> type) {
        return gson.fromJson(reader, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Maps enum constants to and from their JsonKey names; an unknown name reads as null. */
    static final class EnumKeyFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            if (!raw.isEnum()) {
                return null;
            }
            final Map<String, Enum> byName = new HashMap<>();
            final Map<Enum, String> toName = new HashMap<>();
            for (Object constant : raw.getEnumConstants()) {
                final Enum e = (Enum) constant;
                String name = e.name();
                try {
                    final JsonKey key = raw.getField(name).getAnnotation(JsonKey.class);
                    if (key != null) {
                        name = key.value();
                    }
                } catch (NoSuchFieldException ignored) {
                }
                byName.put(name, e);
                toName.put(e, name);
            }
            return (TypeAdapter<T>) new TypeAdapter<Enum>() {
                @Override
                public void write(JsonWriter out, Enum value) throws IOException {
                    out.value(value == null ? null : toName.get(value));
                }

                @Override
                public Enum read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return byName.get(in.nextString());
                }
            };
        }
    }
}
