/*
 * Builds the Hibernate Validator factory for a fixed list of application classes and four built-in
 * jakarta.validation constraint names. It publishes the factory under proxykey149 and then a
 * validator under proxykey150. Classes are loaded through the thread context class loader, so a
 * class that cannot be found makes Class.forName throw, and rethrow passes that exception out
 * unchanged. The factory is stored before the validator is requested by the name
 * quarkus-hibernate-validator-factory.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // The try covers class loading as well as the recorder calls, so a missing class also
        // aborts this step.
        try {
            HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();

            Set classesToBeValidated = new HashSet<>();

            // Passing true to Class.forName runs each class's static initializers during this
            // step. Validating another class means adding another line to this list.
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.dto.BooleanDTO", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.dto.ProtectedObjectRequest", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.dto.NameAndGuid", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.controller.ProtectedObjectController", true, Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("eu.storware.cloudserver.dto.FeatureToggleResponse", true, Thread.currentThread().getContextClassLoader()));

            // Unlike the class set, constraints are passed as fully qualified annotation names in
            // plain strings.
            Set detectedBuiltinConstraints = new HashSet<>();
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotBlank");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.Size");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotEmpty");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotNull");

            // No value extractors and no attribute-loaded predicate are passed.
            Set valueExtractorClasses = new HashSet();
            // The empty Optional and the false flag passed beside it in the factory call leave
            // those recorder options unset.
            Optional attributeLoadedPredicate = Optional.empty();

            // Locale settings come from the root quarkus prefix and validator settings from
            // quarkus.hibernate-validator, and both mappings are cast to their types in the call
            // below.
            Object localesConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");

            startupContext.putValue("proxykey149", hibernateValidatorRecorder.hibernateValidatorFactory(classesToBeValidated, detectedBuiltinConstraints, valueExtractorClasses, false, attributeLoadedPredicate, ((LocalesBuildTimeConfig) localesConfig), ((HibernateValidatorBuildTimeConfig) buildTimeConfig)));
            startupContext.putValue("proxykey150", hibernateValidatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
