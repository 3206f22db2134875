/*
 * Writes values with the adapter for their runtime class when the declared type is a class or type
 * variable; reading always uses the declared-type delegate.
 */
package app.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter extends TypeAdapter {
   private final Gson gson;
   private final TypeAdapter delegate;
   private final Type declaredType;

   RuntimeTypeAdapter(Gson gson, TypeAdapter delegate, Type declaredType) {
      this.gson = gson;
      this.delegate = delegate;
      this.declaredType = declaredType;
   }

   private Type resolveRuntimeType(Type value, Object currentType) {
      // Any Class or TypeVariable with a non-null value becomes the value's own class; null values
      // and other types, such as parameterized ones, stay as declared.
      if(currentType != null && (value == Object.class || value instanceof TypeVariable || value instanceof Class)) {
         value = currentType.getClass();
      }

      return (Type)value;
   }

   public Object read(JsonReader in) throws IOException {
      return this.delegate.read(in);
   }

   public void write(JsonWriter out, Object value) throws IOException {
      TypeAdapter resolvedDelegate = this.delegate;
      Type runtimeType = this.resolveRuntimeType(this.declaredType, value);
      if(runtimeType != this.declaredType) {
         TypeAdapter chosenAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
         // A reflective adapter for the subclass would bypass a custom declared-type adapter, so
         // the custom one is kept: declared Animal with its own adapter and a Dog value resolved
         // reflectively still writes through Animal's adapter.
         if(chosenAdapter instanceof ReflectiveTypeAdapterFactory.Adapter && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            chosenAdapter = resolvedDelegate;
         }

         resolvedDelegate = chosenAdapter;
      }

      resolvedDelegate.write(out, value);
   }
}
