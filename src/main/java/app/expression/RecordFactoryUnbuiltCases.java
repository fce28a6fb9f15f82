/*
 * Supplies one object per call, chosen by variant. The result is a new iilLiILi_2(0), an
 * IlLL11iiiIlLL_2 wrapping either the shared II1LlI1i_2.i1lLLiILI instance or a serializer, a new
 * CategoryStore or ThemeStore, or the LayerSettings serializer itself. Variants 22, 24 and 28
 * assemble a nested serializer for Payload over LayerSource step by step before wrapping it. The
 * variant is fixed at construction, so repeated calls on one instance take the same branch, and
 * variants with no case of their own, such as 11 to 14 and 17 to 21, fall to the default.
 */
package app.expression;

import ILii1IlI1IL1.I1IiIL1l;
import ILii1IlI1IL1.IlLL11iiiIlLL_2;

import app.bootstrap.GuideRecomposer;
import app.category.CategoryStore;
import app.category.ThemeStore;
import app.serial.Payload;
import app.serial.PayloadCompanion;
import app.serial.SerialEntry;
import app.storage.DataStore2;
import app.ui.core.LayerSettings;
import app.ui.core.LayerSource;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * The variants of RecordFactory that nothing in the app constructs; they need classes the build
 * does not have. Left out of the build.
 *
 * Supplier whose result depends on the variant: named stores, serializer wrappers, category and
 * theme stores, or other holders. Any unknown variant gets the same kind of object as case 0.
 */
public final class RecordFactoryUnbuiltCases implements Function0 {
    
    /**
     * Set once in the constructor; it alone selects the branch in invoke.
     */
    public final int variant;

    public RecordFactoryUnbuiltCases(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Locals declared in the first branch that uses them (instance in 1, serializer in 2, the
        // serializer parts in 22) are only reassigned in later branches, because a Java switch
        // body is one scope. Moving or deleting those first branches breaks the later ones.
        switch (variant) {
            case 0:
                // Variants 0, 3, 4, 9, 10, 23 and 25, and any unlisted value, all build the same
                // kind of new iilLiILi_2(0), so each call returns a distinct object.
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 1:
                iilIl1ili1lli.II1LlI1i_2 instance = iilIl1ili1lli.II1LlI1i_2.i1lLLiILI;
                // Variants 1, 5 and 7 wrap the one static instance, so their results are separate
                // objects that share what they wrap.
                return new IlLL11iiiIlLL_2(instance, 0);
            case 2:
                KSerializer serializer = GuideRecomposer.Companion.serializer();
                return new IlLL11iiiIlLL_2(serializer, 0);
            case 3:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 4:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 5:
                instance = iilIl1ili1lli.II1LlI1i_2.i1lLLiILI;
                return new IlLL11iiiIlLL_2(instance, 0);
            case 6:
                // Variants 6 and 8 both wrap the SerialEntry serializer with the same second
                // argument 0.
                serializer = SerialEntry.Companion_3.serializer();
                return new IlLL11iiiIlLL_2(serializer, 0);
            case 7:
                instance = iilIl1ili1lli.II1LlI1i_2.i1lLLiILI;
                return new IlLL11iiiIlLL_2(instance, 0);
            case 8:
                serializer = SerialEntry.Companion_3.serializer();
                return new IlLL11iiiIlLL_2(serializer, 0);
            case 9:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 10:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 15:
                // Each call makes a new store; nothing here keeps a reference to it.
                return new CategoryStore();
            case 16:
                return new ThemeStore();
            case 22:
                PayloadCompanion companion = Payload.Companion;
                // Both KClass lookups name LayerSource: the first becomes the outer serializer's
                // class and the second goes into the class info with an empty annotation array.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LayerSource.class);
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(LayerSource.class);
                Annotation[] annotations = new Annotation[0];
                iiIillLiLLL.IIILLlIi1IilI_2 classInfo = new iiIillLiLLL.IIILLlIi1IilI_2(orCreateKotlinClass2, annotations);
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Object.class);
                KSerializer[] serializers = new KSerializer[0];
                // The single type-argument serializer is built for Object with no class info and
                // no nested serializers, then placed in a one-element array for the outer
                // serializer.
                KSerializer innerSerializer = new I1IiIL1l(orCreateKotlinClass3, null, serializers);
                KSerializer[] typeSerializers = {innerSerializer};
                KSerializer outerSerializer = new I1IiIL1l(orCreateKotlinClass, classInfo, typeSerializers);
                // The finished LayerSource serializer is passed to Payload's serializer factory,
                // and the result is wrapped like the other serializer variants.
                serializer = companion.serializer(outerSerializer);
                return new IlLL11iiiIlLL_2(serializer, 0);
            case 23:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 24:
                // Repeats variant 22 step for step, reassigning its locals; variant 28 does the
                // same, so all three return wrappers of the same shape.
                companion = Payload.Companion;
                orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LayerSource.class);
                orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(LayerSource.class);
                annotations = new Annotation[0];
                classInfo = new iiIillLiLLL.IIILLlIi1IilI_2(orCreateKotlinClass2, annotations);
                orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Object.class);
                serializers = new KSerializer[0];
                innerSerializer = new I1IiIL1l(orCreateKotlinClass3, null, serializers);
                typeSerializers = new KSerializer[]{innerSerializer};
                outerSerializer = new I1IiIL1l(orCreateKotlinClass, classInfo, typeSerializers);
                serializer = companion.serializer(outerSerializer);
                return new IlLL11iiiIlLL_2(serializer, 0);
            case 25:
                return new iilIl1ili1lli.iilLiILi_2(0);
            case 26:
                // Unlike the other serializer variants, 26 and 27 return the serializer as it is,
                // without an IlLL11iiiIlLL_2 wrapper.
                return LayerSettings.Companion.serializer();
            case 27:
                return LayerSettings.Companion.serializer();
            case 28:
                companion = Payload.Companion;
                orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LayerSource.class);
                orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(LayerSource.class);
                annotations = new Annotation[0];
                classInfo = new iiIillLiLLL.IIILLlIi1IilI_2(orCreateKotlinClass2, annotations);
                orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Object.class);
                serializers = new KSerializer[0];
                innerSerializer = new I1IiIL1l(orCreateKotlinClass3, null, serializers);
                typeSerializers = new KSerializer[]{innerSerializer};
                outerSerializer = new I1IiIL1l(orCreateKotlinClass, classInfo, typeSerializers);
                serializer = companion.serializer(outerSerializer);
                return new IlLL11iiiIlLL_2(serializer, 0);
            default:
                return new iilIl1ili1lli.iilLiILi_2(0);

        }
    }
}
