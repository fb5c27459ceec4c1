/*
 * A startup step that sets up the validator factory once the bean container is in the startup
 * context, so it must follow the step that writes proxykey187. The @Valid, @NotBlank and @NotEmpty
 * checks on request bodies depend on this factory.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Initializes the validator factory through the bean container from proxykey187.
 */
public class HibernateValidatorProcessor$init1243361268 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        new HibernateValidatorRecorder().hibernateValidatorFactoryInit((BeanContainer) startupContext.getValue("proxykey187"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
