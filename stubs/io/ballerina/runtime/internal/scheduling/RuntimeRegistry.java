// Stand-in for the host runtime's registry of running modules, handed to a module's stop.
package io.ballerina.runtime.internal.scheduling;

/**
 * The registry of the running program, made over its scheduler.
 */
public class RuntimeRegistry {
    private final Scheduler scheduler;

    public RuntimeRegistry(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }
}
