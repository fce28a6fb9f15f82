/*
 * Serializable wrapper around a list of items, and ItemList's companion hands out
 * Layer.serializer.
 */
package anim.state;

import annotations.SerializableType;

import app.io.ServiceFactory;

import java.util.List;

import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.TransitionHolder;

import org.jetbrains.annotations.NotNull;

import pluginsupport.PluginExceptions;

@SerializableType
public final class ItemList {

    @NotNull
    public static final ListSerializerCompanion Companion = new ListSerializerCompanion();

    /**
     * Holds one lazily created entry, built from a ServiceFactory with argument 1, for the single
     * items field.
     */
    public static final TransitionHolder[] childSerializers = {LazyFactory.lazy(LazyMode.PUBLICATION, new ServiceFactory(1))};

    public final List items;

    /**
     * i is a mask of the fields that are present.
     */
    public ItemList(int i, List list) {
        // Bit 0 marks items as present; if it is clear (i = 0 or i = 2), the constructor never
        // returns normally, because throwMissingField or the following throw null ends it.
        if (1 != (i & 1)) {
            PluginExceptions.throwMissingField(i, 1, Layer.serializer.getDescriptor());
            throw null;
        }
        this.items = list;
    }
}
