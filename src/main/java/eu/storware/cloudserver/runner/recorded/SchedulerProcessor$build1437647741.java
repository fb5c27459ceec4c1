/*
 * Registers five timer beans with the Quarkus scheduler at startup. deploy names the current step
 * on the StartupContext and hands off to deploy_0. deploy_0 reads the scheduler config mapping and
 * builds one MutableScheduledMethod per timer, each with a single schedule annotation literal,
 * then passes the whole list to SchedulerRecorder.createContext. The resulting context is stored
 * in the StartupContext under a key; that entry is the only state this task shares with later
 * tasks, so anything reading the key must run after this one. Any throwable raised while building
 * is rethrown unchanged.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        try {
            Config config = ConfigProvider.getConfig();
            // The cast requires the runtime config to be SmallRye's implementation, otherwise a
            // ClassCastException is raised and rethrown by the catch below; the mapping is read
            // from properties under the "quarkus.scheduler" prefix.
            Object schedulerConfig = ((SmallRyeConfig) config).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder recorder = new SchedulerRecorder((SchedulerConfig) schedulerConfig);
            // Initial capacity 5 matches the five timers added below, and the list keeps them in
            // the order they are added.
            ArrayList methods = new ArrayList(5);
            // Each timer follows the same recipe: declaring class, invoker class, method name
            // "action", then a one-element schedule list attached to the method before the method
            // joins the list.
            MutableScheduledMethod objectStoreMethod = new MutableScheduledMethod();
            objectStoreMethod.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
            objectStoreMethod.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            objectStoreMethod.setMethodName("action");
            ArrayList objectStoreSchedules = new ArrayList(1);
            // SKIP means a trigger is dropped while the previous run of the same method is still
            // executing, so this action never overlaps itself.
            Scheduled.ConcurrentExecution objectStoreExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit objectStoreDelayUnit = TimeUnit.MINUTES;
            // The context class loader is fetched once and reused for all five Class.forName
            // lookups below.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialize set to false, so the class's static initializer is not run
            // here; Scheduled.Never is the skip predicate that never skips an execution.
            Class objectStoreSkipIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The literal carries the period string "1s" twice, an empty cron, a zero delay in
            // minutes and the identity "ObjectStoreTimer"; each of the five timers gets a
            // different identity string.
            Scheduled_Proxy_AnnotationLiteral objectStoreSchedule = new Scheduled_Proxy_AnnotationLiteral(objectStoreExecution, "", 0L, objectStoreDelayUnit, "1s", "1s", "<<auto>>", "", "ObjectStoreTimer", "", objectStoreSkipIf, "<<default timezone>>");
            objectStoreSchedules.add(objectStoreSchedule);
            objectStoreMethod.setSchedules(objectStoreSchedules);
            methods.add(objectStoreMethod);
            MutableScheduledMethod stagingSpaceMethod = new MutableScheduledMethod();
            stagingSpaceMethod.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
            stagingSpaceMethod.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            stagingSpaceMethod.setMethodName("action");
            ArrayList stagingSpaceSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution stagingSpaceExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit stagingSpaceDelayUnit = TimeUnit.MINUTES;
            Class stagingSpaceSkipIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // Same recipe as the object-store timer, but with a "10s" period and the identity
            // "StagingSpaceMonitoringTimer".
            Scheduled_Proxy_AnnotationLiteral stagingSpaceSchedule = new Scheduled_Proxy_AnnotationLiteral(stagingSpaceExecution, "", 0L, stagingSpaceDelayUnit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", stagingSpaceSkipIf, "<<default timezone>>");
            stagingSpaceSchedules.add(stagingSpaceSchedule);
            stagingSpaceMethod.setSchedules(stagingSpaceSchedules);
            methods.add(stagingSpaceMethod);
            MutableScheduledMethod connectionHolderMethod = new MutableScheduledMethod();
            connectionHolderMethod.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            connectionHolderMethod.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            connectionHolderMethod.setMethodName("action");
            ArrayList connectionHolderSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution connectionHolderExecution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit connectionHolderDelayUnit = TimeUnit.MINUTES;
            Class connectionHolderSkipIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The identity "DBConnectionHolder" differs from the simple class name
            // DBPreviewConnectionHolder, so anything looking this schedule up by identity must use
            // the string given here.
            Scheduled_Proxy_AnnotationLiteral connectionHolderSchedule = new Scheduled_Proxy_AnnotationLiteral(connectionHolderExecution, "", 0L, connectionHolderDelayUnit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", connectionHolderSkipIf, "<<default timezone>>");
            connectionHolderSchedules.add(connectionHolderSchedule);
            connectionHolderMethod.setSchedules(connectionHolderSchedules);
            methods.add(connectionHolderMethod);
            MutableScheduledMethod agentLifeMethod = new MutableScheduledMethod();
            agentLifeMethod.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
            agentLifeMethod.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            agentLifeMethod.setMethodName("action");
            ArrayList agentLifeSchedules = new ArrayList(1);
            // PROCEED, unlike the three SKIP timers above, lets a new run start while the previous
            // one is still executing; with a "10m" period, runs overlap only if one action lasts
            // longer than ten minutes.
            Scheduled.ConcurrentExecution agentLifeExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit agentLifeDelayUnit = TimeUnit.MINUTES;
            Class agentLifeSkipIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            Scheduled_Proxy_AnnotationLiteral agentLifeSchedule = new Scheduled_Proxy_AnnotationLiteral(agentLifeExecution, "", 0L, agentLifeDelayUnit, "10m", "10m", "<<auto>>", "", "AgentLifeTimer", "", agentLifeSkipIf, "<<default timezone>>");
            agentLifeSchedules.add(agentLifeSchedule);
            agentLifeMethod.setSchedules(agentLifeSchedules);
            methods.add(agentLifeMethod);
            MutableScheduledMethod selfMonitoringMethod = new MutableScheduledMethod();
            selfMonitoringMethod.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
            selfMonitoringMethod.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            selfMonitoringMethod.setMethodName("action");
            ArrayList selfMonitoringSchedules = new ArrayList(1);
            // Also PROCEED, with a "30m" period, so overlapping runs happen only if one run
            // exceeds thirty minutes.
            Scheduled.ConcurrentExecution selfMonitoringExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit selfMonitoringDelayUnit = TimeUnit.MINUTES;
            Class selfMonitoringSkipIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            Scheduled_Proxy_AnnotationLiteral selfMonitoringSchedule = new Scheduled_Proxy_AnnotationLiteral(selfMonitoringExecution, "", 0L, selfMonitoringDelayUnit, "30m", "30m", "<<auto>>", "", "SelfMonitoringTimer", "", selfMonitoringSkipIf, "<<default timezone>>");
            selfMonitoringSchedules.add(selfMonitoringSchedule);
            selfMonitoringMethod.setSchedules(selfMonitoringSchedules);
            methods.add(selfMonitoringMethod);
            // The list is handed over only after all five methods are added; the boolean and
            // "SIMPLE" arguments are passed through as given.
            Object schedulerContext = recorder.createContext(methods, false, "SIMPLE");
            // Later startup tasks fetch the scheduler context from this key, so they depend on
            // this task having run first.
            startupContext.putValue("proxykey158", schedulerContext);
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it is there so Java's flow
            // analysis accepts that the catch block ends abruptly.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        // deploy_0 receives this empty array, and nothing in it reads from it.
        return new Object[0];
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception leaves deploy_0 without a throws clause.
        throw (T) throwable;
    }
}
