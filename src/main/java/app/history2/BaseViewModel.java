/*
 * Base for view models that keeps one Q5.a_2 object per instance. bindTo adds each new
 * subscription to it, and onCleared calls f() on it before the superclass cleanup. bind adapts
 * library streams and observers and routes them through bindTo.
 */
package app.history2;

import P5.l_2;

import Z5.Q_2;

import androidx.lifecycle.ViewModel;

import y6.n_2;

public class BaseViewModel extends ViewModel {
   private Q5.a_2 disposables;

   public BaseViewModel() {
      this.disposables = new Q5.a_2();
   }

   /**
    * The class name is followed directly by the identity hash, with no separator. For example,
    * "app.history2.MainViewModel" and 1234 give "app.history2.MainViewModel1234". Identity hashes
    * can repeat across live objects.
    */
   protected final String getInstanceId() {
      StringBuilder builder = new StringBuilder();
      String className = this.getClass().getName();
      return builder.append(className).append(System.identityHashCode(this)).toString();
   }

   @Override
   public void onCleared() {
      this.disposables.f();
      super.onCleared();
   }

   public final Q5.a_2 getDisposables() {
      return this.disposables;
   }

   public final void bindTo(l_2 from, P5.p_2 to) {
      n_2.k(from, "from");
      n_2.k(to, "to");
      Q5.b_2 subscription = from.m0(new ObserverAdapter(to));
      n_2.j(subscription, "subscribe(...)");
      Q_2.b(subscription, this.disposables);
   }

   /**
    * bindTo for a stream and a target made by the real library.
    */
   public final void bind(io.reactivex.rxjava3.core.Observable from, io.reactivex.rxjava3.core.Observer to) {
      bindTo(l_2.of(from), l_2.observerOf(to));
   }
}
