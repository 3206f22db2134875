/*
 * Dependency injection hook that assigns the labeler directly to the stringRepository field of a
 * Pipeline instance.
 */
package app.timesheet.ui;

import app.forms.Labeler;

import dagger.MembersInjector;

public abstract class StringRepositoryInjector implements MembersInjector<Pipeline> {
  public static void injectStringRepository(Pipeline instance, Labeler stringRepository) {
    instance.stringRepository = stringRepository;
  }
}
