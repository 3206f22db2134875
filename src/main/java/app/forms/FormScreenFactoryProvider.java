/*
 * Injection Provider for FormScreenFactory. The provider itself is a lazily created singleton held
 * in a nested class, but get and create build a new factory on every call.
 */
package app.forms;

import javax.inject.Provider;

public final class FormScreenFactoryProvider implements Provider {

   public static FormScreenFactoryProvider getInstance() {
      return Holder.getInstance();
   }

   public static FormScreenFactory create() {
      return new FormScreenFactory();
   }

   @Override
   public FormScreenFactory get() {
      return create();
   }

   private abstract static class Holder
   {
      private static final FormScreenFactoryProvider INSTANCE = new FormScreenFactoryProvider();

      static FormScreenFactoryProvider getInstance()
      {
         return INSTANCE;
      }
   }
}
