/*
 * Wraps a reflected Type in canonical form and works out its raw class and hash once, at creation.
 * The class defines equality and hashing over that canonical type. Instances come only from the
 * two get factories, because the constructor is private.
 */
package app.reflect;

import app.types.Preconditions;
import app.types.TypeUtils;

import java.lang.reflect.Type;

public class TypeToken {
   private final Class rawClass;
   private final Type type;
   private final int cachedHash;

   private TypeToken(Type type) {
      // Canonicalizing first means equals, hashCode and getRawType all work on the same normalized
      // type.
      this.type = TypeUtils.canonicalize((Type)Preconditions.checkNotNull(type));
      this.rawClass = TypeUtils.getRawType(this.type);
      this.cachedHash = this.type.hashCode();
   }

   public static TypeToken get(Class rawClass) {
      return new TypeToken(rawClass);
   }

   public static TypeToken get(Type type) {
      return new TypeToken(type);
   }

   public final Class getRawType() {
      return this.rawClass;
   }

   public final Type getType() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares the canonical types with typesEqual, never the raw classes alone.
      return other instanceof TypeToken && TypeUtils.typesEqual(this.type, ((TypeToken)other).type);
   }

   @Override
   public final int hashCode() {
      return this.cachedHash;
   }

   @Override
   public final String toString() {
      return TypeUtils.typeToString(this.type);
   }

}
