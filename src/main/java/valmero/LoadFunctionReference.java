/*
 * Callable reference that wraps MemberDeserializer.loadFunction. invoke casts its two arguments to
 * the deserializer and a FunctionProto, null-checks both, and delegates to loadFunction. getName,
 * getOwner and getSignature report the name, owning class and JVM signature that reflection uses
 * to describe the reference. The shared INSTANCE lets one object serve all callers.
 */
package valmero;

import app.deserialization.MemberDeserializer;

import app.functions.Function2;

import app.internal.Intrinsics;

import app.jvm.FunctionReference;
import app.jvm.Reflection;

import app.metadata.FunctionProto;

import reflect.model.KClass;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        // Arity 2, matching the two parameters invoke accepts.
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        MemberDeserializer deserializer = (MemberDeserializer) p1;
        FunctionProto proto = (FunctionProto) p2;
        Intrinsics.checkNotNullParameter(deserializer, "p1");
        Intrinsics.checkNotNullParameter(proto, "p2");

        return deserializer.loadFunction(proto);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
