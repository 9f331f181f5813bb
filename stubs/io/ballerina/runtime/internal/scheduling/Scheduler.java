// Stand-in for the host runtime's scheduler. This module's functions never yield, so nothing here is
// scheduled: strands run on the calling thread.
package io.ballerina.runtime.internal.scheduling;

/**
 * The scheduler a strand belongs to.
 */
public class Scheduler {
}
