/*
 * Dagger member-injection helpers for ServerAndCompanyRules; each static method writes one service
 * into the matching public field of the given rule object.
 */
package app.form.rules;

import app.core.ShareUrlManager;
import app.forms.EntryRecord;
import dagger.MembersInjector;

public abstract class ServerAndCompanyRulesInjector implements MembersInjector {

    public static void injectContextUseCase(ServerAndCompanyRules serverAndCompanyRules, EntryRecord entryRecord) {
        serverAndCompanyRules.contextUseCase = entryRecord;
    }

    public static void injectOAuthUseCase(ServerAndCompanyRules serverAndCompanyRules, ShareUrlManager shareUrlManager) {
        serverAndCompanyRules.oAuthUseCase = shareUrlManager;
    }

}
