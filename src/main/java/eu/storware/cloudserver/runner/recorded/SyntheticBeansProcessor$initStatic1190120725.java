/*
 * Runs the static-init synthetic-bean step. It turns values already on the shared StartupContext
 * into bean sources, stores the wrapped ones under new keys, and then reads those keys back into
 * an identifier-to-source map for ArcRecorder.initStaticSupplierBeans. Every key it reads that it
 * does not put itself must have been stored by an earlier task.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Static-init counterpart of the runtime synthetic-bean step. It wraps four values and reads two
 * more directly ("proxykey150" and "proxykey149").
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
            // The array from $quarkus$createArray is empty, and deploy_0 does not read it.
            deploy_0(context, $quarkus$createArray());
    }

    /**
     * Each putValue must stay above the getValue that reads its key. For example, proxykey160 is
     * stored from proxykey89 and then read back as item_1; swapping those lines would read the key
     * before it is stored.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        // This one recorder instance wraps all four values and later receives the
        // initStaticSupplierBeans call.
        io.quarkus.arc.runtime.ArcRecorder recorder_io_quarkus_arc_runtime_ArcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Casting to Supplier selects that overload of createFunction. A value of another type
        // fails here with ClassCastException.
        context.putValue("proxykey160", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey89"))));
        context.putValue("proxykey164", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey75"))));
        context.putValue("proxykey166", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey46"))));
        // "proxykey144" is passed uncast, so the Object-typed createFunction overload is bound
        // instead of the Supplier one.
        context.putValue("proxykey168", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction(context.getValue("proxykey144")));
        // Keys are bean identifier strings. Since put overwrites, a repeated identifier would keep
        // only its last source.
        java.util.Map beans_io_quarkus_arc_runtime_ArcRecorder = new java.util.HashMap();
        Object item_0 = context.getValue("proxykey150");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", item_0);
        // Example trace: proxykey89 is wrapped into proxykey160, which becomes the source for the
        // ResteasyConfigSupport identifier.
        Object item_1 = context.getValue("proxykey160");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", item_1);
        Object item_2 = context.getValue("proxykey164");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", item_2);
        Object item_3 = context.getValue("proxykey168");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", item_3);
        Object item_4 = context.getValue("proxykey149");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", item_4);
        Object item_5 = context.getValue("proxykey166");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", item_5);
        // No supplier sources exist for static init. The map is still passed empty because the
        // call takes both maps.
        java.util.Map supplierBeans_io_quarkus_arc_runtime_ArcRecorder = new java.util.HashMap();
        // Both maps are complete at this point: six entries in beans and none in supplierBeans.
        recorder_io_quarkus_arc_runtime_ArcRecorder.initStaticSupplierBeans(beans_io_quarkus_arc_runtime_ArcRecorder, supplierBeans_io_quarkus_arc_runtime_ArcRecorder);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
