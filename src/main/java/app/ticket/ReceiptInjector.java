/*
 * Static setters that place dependencies into a TicketFormUseCase's fields by direct assignment,
 * one field per method. Each method name differs from the field it writes, so go by the
 * assignment: injectEnvelopeRepository sets entityRepository, injectSettingsSource sets
 * fieldResolverUseCase, injectReceiptSource sets formRuleRepository, and injectReceiptFormatter
 * sets userRepository.
 */
package app.ticket;

import app.core.FieldParser;
import app.forms.AttachmentDao;
import app.forms.FormRepository;
import app.forms.ProjectDao;

import K5.b_2;

public abstract class ReceiptInjector implements b_2 {
    public static void injectEnvelopeRepository(TicketFormUseCase instance, AttachmentDao entityRepository) {
        instance.entityRepository = entityRepository;
    }

    public static void injectSettingsSource(TicketFormUseCase instance, FieldParser fieldResolverUseCase) {
        instance.fieldResolverUseCase = fieldResolverUseCase;
    }

    public static void injectReceiptSource(TicketFormUseCase instance, FormRepository formRuleRepository) {
        instance.formRuleRepository = formRuleRepository;
    }

    public static void injectReceiptFormatter(TicketFormUseCase instance, ProjectDao userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectFormatterUseCase(TicketFormUseCase instance, app.core.Formatter formatterUseCase) {
        instance.formatterUseCase = formatterUseCase;
    }
}
