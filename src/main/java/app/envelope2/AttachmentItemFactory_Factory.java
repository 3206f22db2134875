/*
 * Creates AttachmentItemFactory through its no-argument constructor, which performs its own field
 * injection from the registry.
 */
package app.envelope2;

import javax.inject.Provider;

public abstract class AttachmentItemFactory_Factory implements Provider<AttachmentItemFactory> {
  public static AttachmentItemFactory newInstance() {
    return new AttachmentItemFactory();
  }
}
