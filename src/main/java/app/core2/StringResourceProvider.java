/*
 * Looks up Android string resources by id and runs each one through the TermsProvider's template
 * expansion. If expansion fails, the raw string is returned instead. The TermsProvider is fetched
 * from the Koin container on every call, so any lookup failure happens per label.
 */
package app.core2;

import android.content.Context;
import android.util.Log;

import app.di.ServiceLocator;
import app.forms.DatabaseRepository;
import app.forms.Labeler;
import app.terms.TermsProvider;
import app.util.LogTag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StringResourceProvider extends DatabaseRepository implements Labeler {
  private final Context context;

  public StringResourceProvider(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  private final TermsProvider getTermsService() {
    ServiceLocator appDi = ServiceLocator.INSTANCE;
    // Tries getOrNull first. If that yields null, it falls back to a root-scope get, whose failure
    // is caught in getLabel.
    Object service = appDi.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null);
    if (service == null) {
      service = appDi.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null);
    }

    return (TermsProvider)service;
  }

  @Override
  public String getLabel(int the_string) {
    // An unknown resource id throws Resources.NotFoundException here, outside the try block, so it
    // reaches the caller.
    String str = this.context.getResources().getString(the_string);
    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    String updatedValue = str;

    try {
      updatedValue = this.getTermsService().expandTemplate(str);
    } catch (Exception e) {
      Log.e(LogTag.tagFor(this), "getStringResource failed", e);
    }

    return updatedValue;
  }
}
