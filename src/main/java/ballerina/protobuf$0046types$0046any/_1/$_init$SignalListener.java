/*
 * Thread whose run passes the registry given at construction to the module stop routine; calling
 * run directly runs it on the caller's thread instead.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;

/**
 * Listener to invoke the module stop function.
 */
class $_init$SignalListener extends Thread {

    private RuntimeRegistry runtimeRegistry;

    public $_init$SignalListener(RuntimeRegistry registry) {
        this.runtimeRegistry = registry;
    }

    @Override
    public void run() {
        $_init.$moduleStop(runtimeRegistry);
    }
}
