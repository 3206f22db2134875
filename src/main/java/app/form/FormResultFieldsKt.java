/*
 * Maps a collection of FormResultField to a new list of their Field2 values, in the collection's
 * iteration order.
 */
package app.form;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import y6.Intrinsics;

public abstract class FormResultFieldsKt {
  public static final java.util.List<app.model2.Field2> toFieldList(java.util.Collection<FormResultField> collection) {
    Intrinsics.checkNotNullParameter(collection, "<this>");
    java.util.Collection<FormResultField> $this$map$iv = collection;
    // The ArrayList starts at the input's size; an empty collection gives an empty list.
    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
    Iterator<FormResultField> it = $this$map$iv.iterator();
    while (it.hasNext()) {
      FormResultField formResultField = it.next();
      java.util.Collection collection2 = destination$iv$iv;
      FormResultField it2 = formResultField;
      collection2.add(it2.getField());
    }
    return (java.util.List) destination$iv$iv;
  }
}
