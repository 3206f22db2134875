/*
 * Lets one JsonDeserializer take over reading of a type, while writing (and reading when no
 * deserializer is set) uses the adapter Gson would otherwise pick. newFactory builds a factory
 * that answers create only for matching types. Each adapter it creates gets that factory back as
 * the one to skip. The fallback lookup through getDelegateAdapter therefore starts after this
 * factory instead of returning it again.
 */
package app.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class AnnotatedTypeAdapter extends TypeAdapter {
   /**
    * Cached fallback adapter, null until the first read or write needs it; volatile so a value
    * stored by one thread is seen by others.
    */
   private volatile TypeAdapter delegate;
   private final EmptyContext context;
   private final JsonDeserializer annotationAdapter;
   final Gson gson;
   private final TypeToken typeToken;
   private final TypeAdapterFactory skipFactory;

   public AnnotatedTypeAdapter(JsonSerializer serializer, JsonDeserializer deserializer, Gson gson, TypeToken typeToken, TypeAdapterFactory skipFactory) {
      this.context = new EmptyContext();
      this.annotationAdapter = deserializer;
      this.gson = gson;
      this.typeToken = typeToken;
      this.skipFactory = skipFactory;
   }

   /**
    * The lookup waits until first use; two threads racing here may each look it up, and the later
    * store wins.
    */
   private TypeAdapter resolveDelegate() {
      TypeAdapter delegate = this.delegate;
      if(delegate == null) {
         delegate = this.gson.getDelegateAdapter(this.skipFactory, this.typeToken);
         this.delegate = delegate;
      }

      return delegate;
   }

   public static TypeAdapterFactory newFactory(TypeToken typeToken, Object annotation) {
      // True only for non-generic tokens: for String.class the type is the raw class itself, while
      // for List<String> it is a ParameterizedType and the flag is false.
      boolean matchRawTypeOnly = typeToken.getType() == typeToken.getRawType();
      return new AnnotatedTypeAdapter.AnnotatedAdapterFactory(annotation, typeToken, matchRawTypeOnly, null);
   }

   public Object read(JsonReader in) throws IOException {
      if(this.annotationAdapter == null) {
         return this.resolveDelegate().read(in);
      } else {
         JsonElement value = Streams.parse(in);
         // A JSON null yields null without calling the deserializer; any other value is first read
         // whole into a tree.
         return value.isJsonNull()?null:this.annotationAdapter.deserialize(value, this.typeToken.getType(), this.context);
      }
   }

   public void write(JsonWriter out, Object value) throws IOException {
      this.resolveDelegate().write(out, value);
   }

   private static final class AnnotatedAdapterFactory implements TypeAdapterFactory {
      private final JsonDeserializer annotation;
      private final TypeToken typeToken;
      private final boolean exactMatch;
      private final Class rawType;

      AnnotatedAdapterFactory(Object annotatedObject, TypeToken typeToken, boolean exactMatch, Class rawType) {
         JsonDeserializer deserializer;
         if(annotatedObject instanceof JsonDeserializer) {
            deserializer = (JsonDeserializer)annotatedObject;
         } else {
            deserializer = null;
         }

         this.annotation = deserializer;

         // Throws IllegalArgumentException when the object is not a JsonDeserializer, so a built
         // factory never holds a null deserializer.
         $Gson$Preconditions.checkArgument(this.annotation != null);
         this.typeToken = typeToken;
         this.exactMatch = exactMatch;
         this.rawType = rawType;
      }

      public TypeAdapter create(Gson gson, TypeToken type) {
         // With a token, matches an equal token or, when exactMatch is set, any request whose raw
         // type is the token's class, so a factory for List.class also serves List<String>;
         // without a token, matches subclasses of rawType.
         boolean match = this.typeToken != null?this.typeToken.equals(type) || this.exactMatch && this.typeToken.getType() == type.getRawType():this.rawType.isAssignableFrom(type.getRawType());
         return (TypeAdapter) (match?new AnnotatedTypeAdapter((JsonSerializer)null, this.annotation, gson, type, this):null);
      }
   }

   /**
    * Passed to deserializers; nested values are handed back to Gson.
    */
   private final class EmptyContext implements JsonDeserializationContext {
      private EmptyContext() {
      }

      /**
       * Goes through the whole Gson adapter chain rather than this adapter's delegate.
       */
      public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
         return AnnotatedTypeAdapter.this.gson.fromJson(json, typeOfT);
      }
   }
}
