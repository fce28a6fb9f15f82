/*
 * Builds, once at class load, the shared AttributeKey named BodyTypeAttributeKey, tagged with
 * TypeInfo for its TypeInfo value type.
 */
package http.request;

import app.obrivex.AttributeKey;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import reflect.TypeInfo;

public abstract class BodyTypeKeys {
    public static final AttributeKey bodyTypeKey;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);
        KType kType = null;

        // If typeOf throws, the error is ignored and the key keeps only the KClass, with a null
        // KType.
        try {
            kType = Reflection.typeOf(TypeInfo.class);
        } catch (Throwable e) {
        }

        bodyTypeKey = new AttributeKey("BodyTypeAttributeKey", new TypeInfo(kClass, kType));
    }
}
