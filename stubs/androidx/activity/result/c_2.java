// Stands in for androidx.activity.result.ActivityResultCallback under its minified name.
package androidx.activity.result;

public interface c_2<O> extends ActivityResultCallback<O> {
}
