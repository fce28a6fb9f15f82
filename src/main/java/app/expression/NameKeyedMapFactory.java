/*
 * Builds, on each call, a new insertion-ordered map from source.entries, keying each
 * GuideRecomposer by its getName() and storing the entry itself as the value. It serves wherever a
 * Function0 supplier is wanted. Both switch branches run the same steps, so the variant value
 * never changes the result.
 */
package app.expression;

import app.bootstrap.GuideRecomposer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.Il1LLLiiILiL1_2;
import kotlin.jvm.functions.Function0;

public final class NameKeyedMapFactory implements Function0 {

    public final int variant;
    public final GuideCatalog source;

    public NameKeyedMapFactory(GuideCatalog source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                Iterable<GuideRecomposer> items = (Iterable) source.entries;
                int size = Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(items, 10));
                // The capacity never drops below 16. For example, a computed size of 3 still gives
                // 16.
                int capacity = size < 16 ? 16 : size;
                Map<Object, Object> map = new LinkedHashMap<>(capacity);
                for (GuideRecomposer item : items) {
                    Object key = item.getName();
                    Object value = item;
                    // On a duplicate name the later entry replaces the value, but the key keeps
                    // the position where it was first inserted.
                    map.put(key, value);
                }
                return map;
            // Every variant other than 0 lands here and builds an identical map.
            default:
                items = (Iterable) source.entries;
                size = Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(items, 10));
                capacity = size < 16 ? 16 : size;
                Map<Object, Object> recordMap = new LinkedHashMap<>(capacity);
                for (GuideRecomposer item : items) {
                    Object key = item.getName();
                    Object value = item;
                    recordMap.put(key, value);
                }
                return recordMap;
        }
    }
}
