/*
 * A startup task: deploy records the step name, then deploy_0 builds a fresh recorder and stores
 * its supplier in the shared startup context, where other tasks fetch it by key.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the RESTEasy config support supplier, built with the flag true, under proxykey89.
 */
public class HibernateValidatorProcessor$registerAdditionalBeans700659341 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0 runs, so this name is current during the work below.
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // The recorder takes no config, so no mapping lookup comes before it.
        HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();

        startupContext.putValue("proxykey89", hibernateValidatorRecorder.resteasyConfigSupportSupplier(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
