/*
 * Maps a grid index to a value built from the item at that index in items, combining its paintId
 * with its color attribute's lastModified through +. Both kinds compute the same value. An index
 * outside items throws IndexOutOfBoundsException.
 */
package app.gallery.ui;

import com.melnelia.shared.data.model.MyGalleryData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GalleryItemKey implements Function1 {
    public final int kind;
    public final List items;

    public GalleryItemKey(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                List list = this.items;
                return ((MyGalleryData) list.get(index)).getPaintId() + ((MyGalleryData) list.get(index)).getColorAttribute().getLastModified();
            default:
                int index2 = (Integer) obj;
                List list2 = this.items;
                return ((MyGalleryData) list2.get(index2)).getPaintId() + ((MyGalleryData) list2.get(index2)).getColorAttribute().getLastModified();
        }
    }
}
