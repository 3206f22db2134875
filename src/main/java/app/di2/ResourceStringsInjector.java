/*
 * Writes a Labeler straight into ResourceStrings' public field; ResourceStringsFactory calls it
 * right after construction.
 */
package app.di2;

import app.forms.Labeler;
import dagger.MembersInjector;

public abstract class ResourceStringsInjector implements MembersInjector<ResourceStrings> {
    public static void injectStringRepository(ResourceStrings instance, Labeler stringRepository) {
        instance.stringRepository = stringRepository;
    }
}
