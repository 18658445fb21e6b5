// com.google.gson.GsonBuilder (final) under the obfuscated name the first commit's Java makes: e is
// its list of type adapter factories, b registerTypeAdapter, a() create(). The Gson it makes reads
// the field names of r.e.e.c0.b, SerializedName under its obfuscated name.
package r.e.e;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class l {
    private static final FieldNamingStrategy SERIALIZED_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            r.e.e.c0.b name = field.getAnnotation(r.e.e.c0.b.class);
            return name != null ? name.value() : field.getName();
        }
    };

    public final List<TypeAdapterFactory> e = new ArrayList<>();
    // adapters other than a TypeAdapter (serializers, deserializers, instance creators): type, adapter
    private final List<Object[]> otherAdapters = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l b(Type type, Object typeAdapter) {
        // as GsonBuilder does: a TypeAdapter joins the factories in order
        if (typeAdapter instanceof TypeAdapter) {
            e.add(TypeAdapters.newFactory((TypeToken) TypeToken.get(type), (TypeAdapter) typeAdapter));
        } else {
            otherAdapters.add(new Object[]{type, typeAdapter});
        }
        return this;
    }

    public k_2 a() {
        GsonBuilder gsonBuilder = new GsonBuilder().setFieldNamingStrategy(SERIALIZED_NAMES);
        for (Object[] adapter : otherAdapters) {
            gsonBuilder.registerTypeAdapter((Type) adapter[0], adapter[1]);
        }
        for (TypeAdapterFactory factory : e) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }
        return new k_2(gsonBuilder.create());
    }
}
