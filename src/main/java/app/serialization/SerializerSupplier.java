/*
 * Computes parts of an EnumDescriptorCache on demand, chosen by kind. Kind 0 returns the child
 * serializers. Kind 1 gathers the descriptors of the type-parameter serializers and passes them to
 * combineDescriptors. Any other kind builds a descriptor from the owner and the array held by its
 * lazySerializers. Each call reads the owner's current fields, so results follow whatever
 * serializer the owner holds at that moment.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import ExceptionFactory.TransitionHolder;

public final class SerializerSupplier implements Function0 {
    public final int kind;
    public final EnumDescriptorCache owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GenericSerializer genericSerializer = owner.genericSerializer;
                KSerializer[] localSerializers;
                // A missing serializer and a null child array both fall back to EMPTY_SERIALIZERS,
                // so this case never returns null.
                if (genericSerializer != null) {
                    localSerializers = genericSerializer.childSerializers();
                    if (localSerializers != null) {
                        return localSerializers;
                    }
                }

                localSerializers = RelateListKt.EMPTY_SERIALIZERS;
                return localSerializers;
            }
            case 1: {
                GenericSerializer genericSerializer = owner.genericSerializer;
                KSerializer[] localSerializers;
                ArrayList localDescriptors;
                if (genericSerializer != null
                        && (localSerializers = genericSerializer.typeParametersSerializers()) != null) {
                    // The list keeps the serializers' order. For example, two type-parameter
                    // serializers yield a two-element list holding their descriptors in the same
                    // order.
                    localDescriptors = new ArrayList(localSerializers.length);
                    for (KSerializer localSerializer : localSerializers) {
                        localDescriptors.add(localSerializer.getDescriptor());
                    }
                } else {
                    // null is passed on when there is no serializer or its array is null, leaving
                    // that case to combineDescriptors.
                    localDescriptors = null;
                }

                return RelateListKt.combineDescriptors(localDescriptors);
            }
            default: {
                EnumDescriptorCache descriptor = owner;
                // lazySerializers is cast to TransitionHolder and its value to SerialDescriptor[];
                // any other type throws ClassCastException.
                return RelateListKt.buildDescriptor(descriptor,
                        (SerialDescriptor[]) ((TransitionHolder) descriptor.lazySerializers).getValue());
            }
        }
    }

    public SerializerSupplier(EnumDescriptorCache owner, int k) {
        this.kind = k;
        this.owner = owner;
    }
}
