// Stands in for com.google.gson.TypeAdapterFactory under its minified name W2.w_2: a real factory
// whose create hands on to a (gson, typeToken), which takes the W2.d_2/d3.a_2 stand-ins.
package W2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface w_2 extends TypeAdapterFactory {
    /** create(gson, typeToken); null when this factory does not handle the type. */
    v_2 a(d_2 gson, d3.a_2 typeToken);

    @Override
    @SuppressWarnings("unchecked")
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return (TypeAdapter<T>) (TypeAdapter<?>) a(new d_2(gson), new d3.a_2(typeToken));
    }
}
