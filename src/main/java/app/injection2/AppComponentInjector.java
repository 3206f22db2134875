/*
 * Static setters that wire dependencies into an OpenAirApplication instance, one field per method.
 * Each method assigns its argument to a single field and reads nothing, so the calls can be made
 * in any order. Calling a setter twice for the same field replaces the earlier value. No null
 * check is made, so passing null stores null. The class is abstract, has no state of its own, and
 * adds no members for b_2 here.
 */
package app.injection2;

import K5.b_2;

import com.oracle.openair.android.OpenAirApplication;

import app.core.Describable;
import common.WorkDispatcher;

import app.core.ApplicationUpgradeUseCase;
import app.forms.EntityDataSource;
import app.core.HeaderFormatter;
import core.PlatformDIResolver;
import app.core.SelectionProvider;
import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.core.SyncController;
import app.core.SyncCoordinator;
import app.attachment.SyncNotifier;

import app.di.UseCaseProvider;

import app.forms.PreferenceStore;

public abstract class AppComponentInjector implements b_2 {

    /**
     * Sets only useCaseProvider. Every other field on the instance stays as it was, so each
     * dependency needs its own inject call.
     */
    public static void injectUseCaseProvider(OpenAirApplication instance, UseCaseProvider anUseCaseProvider) {
        instance.useCaseProvider = anUseCaseProvider;
    }

    public static void injectWorkDispatcher(OpenAirApplication instance, WorkDispatcher aWorkDispatcher) {
        instance.workDispatcher = aWorkDispatcher;
    }

    public static void injectPlatformDIResolver(OpenAirApplication instance, PlatformDIResolver aPlatformDIResolver) {
        instance.platformDIResolver = aPlatformDIResolver;
    }

    /**
     * The field is named synchronizationRepository but holds an EntityDataSource. Go by the
     * parameter type when choosing what to pass.
     */
    public static void injectSynchronizationRepository(OpenAirApplication instance, EntityDataSource aSynchronizationRepository) {
        instance.synchronizationRepository = aSynchronizationRepository;
    }

    /**
     * The readUserUseCase field takes a SelectionProvider, not a type whose name matches the
     * field.
     */
    public static void injectReadUserUseCase(OpenAirApplication instance, SelectionProvider aReadUserUseCase) {
        instance.readUserUseCase = aReadUserUseCase;
    }

    /**
     * Stores a SyncNotifier in the field named androidNotificationManager.
     */
    public static void injectAndroidNotificationManager(OpenAirApplication instance, SyncNotifier aAndroidNotificationManager) {
        instance.androidNotificationManager = aAndroidNotificationManager;
    }

    public static void injectApplicationRepository(OpenAirApplication instance, PreferenceStore applicationRepository) {
        instance.applicationRepository = applicationRepository;
    }

    public static void injectApplicationUpgradeUseCase(OpenAirApplication instance, ApplicationUpgradeUseCase aApplicationUpgradeUseCase) {
        instance.applicationUpgradeUseCase = aApplicationUpgradeUseCase;
    }

    /**
     * The syncNotificationUseCase field receives a SyncCoordinator. It is a different field from
     * restrictedIpUseCase, which takes a SyncController.
     */
    public static void injectSyncNotificationUseCase(OpenAirApplication instance, SyncCoordinator aSyncNotificationUseCase) {
        instance.syncNotificationUseCase = aSyncNotificationUseCase;
    }

    public static void injectRestrictedIpUseCase(OpenAirApplication instance, SyncController aRestrictedIpUseCase) {
        instance.restrictedIpUseCase = aRestrictedIpUseCase;
    }

    public static void injectServerEndPointUseCase(OpenAirApplication instance, HeaderFormatter aServerEndPointUseCase) {
        instance.serverEndPointUseCase = aServerEndPointUseCase;
    }

    public static void injectOauthUseCase(OpenAirApplication instance, ShareUrlManager anOauthUseCase) {
        instance.oauthUseCase = anOauthUseCase;
    }

    public static void injectEditSettingsUseCase(OpenAirApplication instance, SettingsView anEditSettingsUseCase) {
        instance.editSettingsUseCase = anEditSettingsUseCase;
    }

    /**
     * The readKeyChainUseCase field is typed as Describable, so any Describable can be stored
     * here.
     */
    public static void injectReadKeyChainUseCase(OpenAirApplication instance, Describable aReadKeyChainUseCase) {
        instance.readKeyChainUseCase = aReadKeyChainUseCase;
    }
}
