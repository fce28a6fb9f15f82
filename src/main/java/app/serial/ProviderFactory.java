/*
 * A Function0 that builds a provider from a type code. Code 19 returns a new DataStore2 named
 * "related_recommend_data" on each call, and every other code throws IllegalArgumentException.
 */
package app.serial;

import storage.DataStore2;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
	public final int type;

	public ProviderFactory(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 19: {
				return new DataStore2("related_recommend_data");
			}
			default: {
				throw new IllegalArgumentException("ProviderFactory case " + type + " is not built");
			}
		}
	}
}
