/*
 * Static setters write each dependency straight into MainViewModel's public fields, one method per
 * field. Each setter overwrites any earlier value without checking it. A null argument leaves the
 * field in the unset state that the matching getter passes to n_2.w.
 */
package app.history2;

import app.core.ColumnSpec;
import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.RecordSource;
import app.core.ReleasableSource;
import app.core.SelectionProvider;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimesheetService;

import app.data.contracts.MediaStore2;

public abstract class MainViewModelInjector implements K5.b_2 {
   /**
    * The constructor reads networkUseCase, syncNotificationUseCase and oAuthUseCase directly, so
    * those three must be set before its later lines run. The other seven fields are read only
    * inside reduce, when actions arrive.
    */
   public static final void injectAttachmentFileUseCase(MainViewModel instance, MediaStore2 attachmentFileUseCase) {
      instance.attachmentFileUseCase = attachmentFileUseCase;
   }

   public static final void injectConstantsUseCase(MainViewModel instance, ColumnSpec constantsUseCase) {
      instance.constantsUseCase = constantsUseCase;
   }

   public static final void injectNetworkUseCase(MainViewModel instance, LifecycleBinding networkUseCase) {
      instance.networkUseCase = networkUseCase;
   }

   public static final void injectOAuthUseCase(MainViewModel instance, ShareUrlManager oAuthUseCase) {
      instance.oAuthUseCase = oAuthUseCase;
   }

   public static final void injectReadCompanyUseCase(MainViewModel instance, RecordSource readCompanyUseCase) {
      instance.readCompanyUseCase = readCompanyUseCase;
   }

   public static final void injectReadResourceStringUseCase(MainViewModel instance, EntityLocalizer readResourceStringUseCase) {
      instance.readResourceStringUseCase = readResourceStringUseCase;
   }

   public static final void injectReadSessionUseCase(MainViewModel instance, ReleasableSource readSessionUseCase) {
      instance.readSessionUseCase = readSessionUseCase;
   }

   public static final void injectReadUserUseCase(MainViewModel instance, SelectionProvider readUserUseCase) {
      instance.readUserUseCase = readUserUseCase;
   }

   public static final void injectStaticDataUseCase(MainViewModel instance, TimesheetService staticDataUseCase) {
      instance.staticDataUseCase = staticDataUseCase;
   }

   public static final void injectSyncNotificationUseCase(MainViewModel instance, SyncCoordinator syncNotificationUseCase) {
      instance.syncNotificationUseCase = syncNotificationUseCase;
   }
}
