/*
 * Exposes one shared static Factory whose methods build the two concrete decoders: a
 * ReceiptDecoder from a list of form fields, or an EnvelopeDecoder from a waiting flag.
 */
package app.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityDecoderFactory {
    public static final EntityDecoderFactory.Factory factory = new EntityDecoderFactory.Factory((DefaultConstructorMarker)null);

    public static final class Factory {
        public final EntityDecoder createReceiptDecoder(List fields) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            return new ReceiptDecoder(fields);
        }

        public final EntityDecoder createEnvelopeDecoder(boolean waiting) {
            return new EnvelopeDecoder(waiting);
        }

        private Factory() {
        }

        /**
         * The marker argument is ignored; this public constructor only delegates to the private
         * one.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
