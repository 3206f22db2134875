/*
 * Static setters that assign CurrencyField's injected public fields without any null check. A
 * field stays null until its setter runs, and CurrencyField's getters then report it by name.
 */
package app.form3;

import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.forms.RateLookup;
import app.core.Formatter;
import app.core.ShareUrlManager;
import app.core.TimesheetStatus;

public abstract class CurrencyFieldMembersInjector implements K5.b_2 {
    public static void setCurrencyRepository(CurrencyField instance, RateLookup currencyRepository) {
        instance.currencyRepository = currencyRepository;
    }

    public static void setEnvelopeUseCase(CurrencyField instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    /**
     * setRateUseCase fills rateUseCase from a parameter named assetUseCase.
     */
    public static void setRateUseCase(CurrencyField instance, Formatter assetUseCase) {
        instance.rateUseCase = assetUseCase;
    }

    public static void setOAuthUseCase(CurrencyField instance, ShareUrlManager oAuthUseCase) {
        instance.oAuthUseCase = oAuthUseCase;
    }

    public static void setReadEnvelopeUseCase(CurrencyField instance, PositionLookup readEnvelopeUseCase) {
        instance.readEnvelopeUseCase = readEnvelopeUseCase;
    }

    public static void setReadFlagsUseCase(CurrencyField instance, TimesheetStatus flags) {
        instance.readFlagsUseCase = flags;
    }
}
