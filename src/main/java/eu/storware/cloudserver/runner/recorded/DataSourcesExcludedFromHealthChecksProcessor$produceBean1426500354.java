/*
 * A startup step that reads the build-time and runtime datasource settings under
 * "quarkus.datasource" from the application's SmallRye config, builds a datasource recorder from
 * them and stores what it creates in the startup context for later steps.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the datasource support, the bean that tells which datasources health checks leave out,
 * under proxykey52.
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // The casts hold because the Quarkus config is a SmallRyeConfig; both mappings share one
        // prefix but are separate interfaces.
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        // The runtime settings go in wrapped in a RuntimeValue, the build-time ones directly.
        DataSourceRecorder recorder = new DataSourceRecorder((DataSourcesBuildTimeConfig) buildTimeConfig, new RuntimeValue(runtimeConfig));
        startupContext.putValue("proxykey52", recorder.createDataSourceSupport());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
