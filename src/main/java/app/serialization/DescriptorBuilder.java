/*
 * Callback contract that turns a class and a list of descriptors into a built result.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface DescriptorBuilder {
    Object build(KClass type, ArrayList descriptors);
}
