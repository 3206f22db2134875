/*
 * One static setter that writes the context field of a FileStorage, overwriting any earlier value.
 */
package app.core2;

import android.content.Context;

import dagger.MembersInjector;

public abstract class FileStorageInjector implements MembersInjector {

    public FileStorageInjector() {
    }

    public static void injectContext(FileStorage instance, Context context) {
        instance.context = context;
    }
}
