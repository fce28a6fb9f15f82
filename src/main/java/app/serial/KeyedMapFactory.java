/*
 * Builds a fresh LinkedHashMap over the values of a Dispatchers object, keyed by a LayerEntry
 * field that the type code selects. Each call to invoke reads effect.getValues(), sizes the map
 * from that collection, and inserts every entry in iteration order. Codes 0 and 3 key by name,
 * codes 1 and 4 by key, and code 2 and any other code by index.
 */
package app.serial;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class KeyedMapFactory implements Function0 {
	/**
	 * Chooses the key field; it is fixed at construction, so one instance always builds the same
	 * kind of map.
	 */
	public final int type;

	public final Dispatchers effect;

	public KeyedMapFactory(Dispatchers lottieAnimation0, int v) {
		this.type = v;
		this.effect = lottieAnimation0;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0: {
				Iterable iterable0 = (Iterable) this.effect.getValues();
				// The capacity is the result of the two kotlin.collections helpers applied to the
				// values and 10, raised to at least 16, so an empty or tiny collection still gets
				// a 16-slot table.
				int v = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable0, 10));
				if(v < 16) {
					v = 16;
				}
				LinkedHashMap linkedHashMap0 = new LinkedHashMap(v);
				// With duplicate keys, the map keeps the first entry's position but the last
				// entry's value. Any element that is not a LayerEntry makes the cast throw
				// ClassCastException.
				for(Object object0: iterable0) {
					String s = ((LayerEntry)object0).getName();
					// A null name becomes the empty string, so all unnamed entries share one slot,
					// which ends up holding the last of them.
					if(s == null) {
						s = "";
					}
					linkedHashMap0.put(s, object0);
				}
				return linkedHashMap0;
			}
			case 1: {
				Iterable iterable1 = (Iterable) this.effect.getValues();
				int v1 = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable1, 10));
				if(v1 < 16) {
					v1 = 16;
				}
				LinkedHashMap linkedHashMap1 = new LinkedHashMap(v1);
				for(Object object1: iterable1) {
					String s1 = ((LayerEntry)object1).getKey();
					if(s1 == null) {
						s1 = "";
					}
					linkedHashMap1.put(s1, object1);
				}
				return linkedHashMap1;
			}
			case 2: {
				Iterable iterable2 = (Iterable) this.effect.getValues();
				int v2 = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable2, 10));
				if(v2 < 16) {
					v2 = 16;
				}
				LinkedHashMap linkedHashMap2 = new LinkedHashMap(v2);
				for(Object object2: iterable2) {
					Integer integer0 = ((LayerEntry)object2).getIndex();
					// A null index becomes Integer.MIN_VALUE (0x80000000), so unindexed entries
					// share one slot in the same way.
					linkedHashMap2.put(integer0 == null ? 0x80000000 : ((int)integer0), object2);
				}
				return linkedHashMap2;
			}
			case 3: {
				Iterable iterable3 = (Iterable) this.effect.getValues();
				int v3 = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable3, 10));
				if(v3 < 16) {
					v3 = 16;
				}
				LinkedHashMap linkedHashMap3 = new LinkedHashMap(v3);
				for(Object object3: iterable3) {
					String s2 = ((LayerEntry)object3).getName();
					if(s2 == null) {
						s2 = "";
					}
					linkedHashMap3.put(s2, object3);
				}
				return linkedHashMap3;
			}
			case 4: {
				Iterable iterable4 = (Iterable) this.effect.getValues();
				int v4 = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable4, 10));
				if(v4 < 16) {
					v4 = 16;
				}
				LinkedHashMap linkedHashMap4 = new LinkedHashMap(v4);
				for(Object object4: iterable4) {
					String s3 = ((LayerEntry)object4).getKey();
					if(s3 == null) {
						s3 = "";
					}
					linkedHashMap4.put(s3, object4);
				}
				return linkedHashMap4;
			}
			default: {
				Iterable iterable5 = (Iterable) this.effect.getValues();
				int v5 = kotlin.collections.Il1LLLiiILiL1_2.IIILLlIi1IilI(kotlin.collections.il1I1IlL11_2.I11iLlLIiIi1l(iterable5, 10));
				if(v5 < 16) {
					v5 = 16;
				}
				LinkedHashMap linkedHashMap5 = new LinkedHashMap(v5);
				for(Object object5: iterable5) {
					Integer integer1 = ((LayerEntry)object5).getIndex();
					linkedHashMap5.put(integer1 == null ? 0x80000000 : ((int)integer1), object5);
				}
				return linkedHashMap5;
			}
		}
	}
}
