/*
 * create() returns a new WidgetItemFactory from its no-argument constructor, on every call.
 */
package app.dashboard;

import javax.inject.Provider;

public abstract class WidgetItemFactory_Factory implements Provider<WidgetItemFactory> {
  public static WidgetItemFactory create() {
    return new WidgetItemFactory();
  }
}
