/*
 * Tracks one binding to a service for a ServiceManager. bind() starts the bind through the
 * manager's factory and, on success, posts a delayed message 1 keyed by config. The connect and
 * disconnect callbacks run under manager.lock: they cancel that message, record the binder and
 * component, forward the event to every listener and set state. State is 2 after construction,
 * after a failed bind and after a disconnect; it is 3 while binding and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

public final class ServiceBindingConnection implements ServiceConnection {
    public final ServiceSupervisor.ClientConfig config;

    public final ServiceManager manager;

    public final Set<ServiceConnection> listeners;

    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceBindingConnection(ServiceManager manager, ServiceSupervisor.ClientConfig config) {
        this.manager = manager;
        this.config = config;
        this.listeners = new HashSet<>();
        state = 2;
    }

    /**
     * State becomes 3 before binding, so it reads 3 while the bind is in progress.
     */
    public final void bind(String action) {
        state = 3;

        bound = manager.factory.bind(
                manager.context,
                config.getBindTarget(),
                this,
                config.options
        );
        if (bound) {
            // Message 1 is removed again once the service connects or disconnects.
            Message connectMessage = manager.handler.obtainMessage(1, config);
            manager.handler.sendMessageDelayed(connectMessage, manager.retryDelay);
        } else {
            state = 2;
            try {
                // On a failed bind, state returns to 2 and the connection is unregistered.
                // Android's unbindService throws IllegalArgumentException for a connection it does
                // not hold, hence the catch.
                manager.context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // ignored
            }
        }
    }

    @Override public final void onServiceConnected(ComponentName componentName,
            IBinder binder) {
        synchronized (manager.lock) {
            // Cancels the message posted by bind() for this config, so it does not fire after the
            // connection is established.
            manager.handler.removeMessages(1, config);

            this.binder = binder;
            this.componentName = componentName;
            if (!listeners.isEmpty()) {
                for (ServiceConnection listener : listeners) {
                    listener.onServiceConnected(componentName, binder);
                }
            }
            state = 1;
        }
    }

    @Override public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, config);

            // binder is cleared, but componentName keeps the disconnected component, and listeners
            // are still told.
            binder = null;
            this.componentName = componentName;

            if (!listeners.isEmpty()) {
                for (ServiceConnection listener : listeners) {
                    listener.onServiceDisconnected(componentName);
                }
            }
            state = 2;
        }
    }

}
