/*
 * RxJava filter predicate that lets only empty lists through, shared as the single INSTANCE; test
 * casts each item to List.
 */
package com.oracle.openair.android.ui.timesheet;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import y6.Intrinsics;

final class EmptyListPredicate implements Predicate {
   public static final EmptyListPredicate INSTANCE = new EmptyListPredicate();

   public final boolean isEmpty(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isEmpty();
   }

   @Override
   public boolean test(Object o) {
      return this.isEmpty((List)o);
   }
}
