/*
 * Registers runtime bean instances with the Arc container once earlier startup tasks have filled
 * the shared StartupContext. A single ArcRecorder first wraps sixteen existing context entries
 * with createFunction and stores each result under a new proxy key. Those keys, plus six entries
 * read unwrapped, are then mapped to bean identifiers in one map. A second map pairs six of the
 * same identifiers with other context entries. Both maps go to initRuntimeSupplierBeans. Every key
 * read here must already be in the context, including proxykey83, which the thread pool task in
 * this document puts.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    /**
     * Records the step name on the context before doing any work, then runs the body with an empty
     * lookup array.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        // One recorder instance does both the wrapping below and the final registration, so the
        // wrapped values and the maps stay with the same recorder.
        io.quarkus.arc.runtime.ArcRecorder recorder_io_quarkus_arc_runtime_ArcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each line reads an earlier context value, wraps it, and stores the result under a new
        // key that the map-building steps below read back. The cast picks the createFunction
        // overload: Supplier here, RuntimeValue where that cast is used.
        context.putValue("proxykey162", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey66"))));
        context.putValue("proxykey163", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey68"))));
        context.putValue("proxykey165", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey167", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey50"))));
        // The RuntimeValue cast selects the RuntimeValue overload rather than the Supplier one.
        context.putValue("proxykey169", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) (context.getValue("proxykey52"))));
        context.putValue("proxykey170", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction(context.getValue("proxykey83")));
        context.putValue("proxykey171", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey93"))));
        context.putValue("proxykey172", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey95"))));
        context.putValue("proxykey173", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey94"))));
        context.putValue("proxykey174", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) (context.getValue("proxykey101"))));
        context.putValue("proxykey175", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) (context.getValue("proxykey111"))));
        context.putValue("proxykey176", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey88"))));
        context.putValue("proxykey177", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey48"))));
        context.putValue("proxykey178", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey110"))));
        context.putValue("proxykey179", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey158"))));
        context.putValue("proxykey180", recorder_io_quarkus_arc_runtime_ArcRecorder.createFunction((java.util.function.Supplier) (context.getValue("proxykey156"))));
        // Maps each bean identifier to its value, which is either a wrapped function from above or
        // an entry read as is (proxykey105, 107, 116, 118, 120 and 122). The 22 keys are all
        // distinct, including the pairs that share a type name but differ in suffix, so no put
        // overwrites another.
        java.util.Map beans_io_quarkus_arc_runtime_ArcRecorder = new java.util.HashMap();
        Object item_0 = context.getValue("proxykey172");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", item_0);
        Object item_1 = context.getValue("proxykey105");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", item_1);
        Object item_2 = context.getValue("proxykey180");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", item_2);
        Object item_3 = context.getValue("proxykey165");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", item_3);
        Object item_4 = context.getValue("proxykey174");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", item_4);
        Object item_5 = context.getValue("proxykey162");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", item_5);
        Object item_6 = context.getValue("proxykey107");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", item_6);
        Object item_7 = context.getValue("proxykey177");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", item_7);
        Object item_8 = context.getValue("proxykey116");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", item_8);
        Object item_9 = context.getValue("proxykey167");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", item_9);
        Object item_10 = context.getValue("proxykey118");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", item_10);
        Object item_11 = context.getValue("proxykey176");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", item_11);
        Object item_12 = context.getValue("proxykey178");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", item_12);
        Object item_13 = context.getValue("proxykey173");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", item_13);
        Object item_14 = context.getValue("proxykey170");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", item_14);
        Object item_15 = context.getValue("proxykey120");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", item_15);
        Object item_16 = context.getValue("proxykey169");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", item_16);
        Object item_17 = context.getValue("proxykey163");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", item_17);
        Object item_18 = context.getValue("proxykey175");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", item_18);
        Object item_19 = context.getValue("proxykey171");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", item_19);
        Object item_20 = context.getValue("proxykey122");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", item_20);
        Object item_21 = context.getValue("proxykey179");
        beans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", item_21);
        // Each of the six identifiers here also appears in the beans map, paired there with a
        // different entry. For example, the Flyway identifier with suffix 368ae… uses proxykey118
        // in beans and proxykey117 here.
        java.util.Map supplierBeans_io_quarkus_arc_runtime_ArcRecorder = new java.util.HashMap();
        Object item_44 = context.getValue("proxykey117");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", item_44);
        Object item_45 = context.getValue("proxykey103");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", item_45);
        Object item_46 = context.getValue("proxykey119");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", item_46);
        Object item_47 = context.getValue("proxykey106");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", item_47);
        Object item_48 = context.getValue("proxykey114");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", item_48);
        Object item_49 = context.getValue("proxykey121");
        supplierBeans_io_quarkus_arc_runtime_ArcRecorder.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", item_49);
        // Called only after both maps are fully populated. Neither map is changed after this call
        // in this method.
        recorder_io_quarkus_arc_runtime_ArcRecorder.initRuntimeSupplierBeans(beans_io_quarkus_arc_runtime_ArcRecorder, supplierBeans_io_quarkus_arc_runtime_ArcRecorder);
    }

    /**
     * Returns a new empty array on every call, so deploy_0 gets no lookup objects.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
