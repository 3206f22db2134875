/*
 * Static setter that writes an EntityLocalizer directly into a Profile's service field.
 */
package app.di2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class ProfileInjector implements MembersInjector<Profile> {
   public static void setService(Profile ret, EntityLocalizer service) {
      ret.service = service;
   }
}
