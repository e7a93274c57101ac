/*
 * Static helpers for providers: one pairs host and port into metadata, the other wraps a
 * ConnectionFactory in a dynamic proxy that swaps no-credential connection and context calls for
 * calls carrying the configured username and password.
 */
package com.mineza.endpoint.jms.connection.provider;

import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;

import jakarta.jms.ConnectionFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class JmsConnectionFactoryProviderUtils {

    public static JmsConnectionMetadata createMetadataFromHostAndPort(String hostname, int port) {
        return new JmsConnectionMetadata(hostname, port);
    }

    public static ConnectionFactory createAuthProxy(ConnectionFactory target, SecurityConfiguration.Authentication auth) {
        return (ConnectionFactory) Proxy.newProxyInstance(ConnectionFactory.class.getClassLoader(), new Class<?>[] { ConnectionFactory.class }, (proxy, method, args) -> {
            try {
                // The dispatch key is the method name plus the argument count, with no count when
                // Proxy passes null args for a no-argument call. So createContext() gives
                // "createContext" and createContext(int) gives "createContext1".
                // createConnection(user, pass) gives "createConnection2" and falls through to the
                // default branch with the caller's own credentials.
                return switch (method.getName() + (args == null ? "" : args.length)) {
                    case "createConnection" -> target.createConnection(auth.getUsername(), auth.getPassword());
                    case "createContext" -> target.createContext(auth.getUsername(), auth.getPassword());
                    case "createContext1" -> target.createContext(auth.getUsername(), auth.getPassword(), (Integer) args[0]);
                    default -> method.invoke(target, args);
                };
            } catch (InvocationTargetException e) {
                // Rethrowing the cause hands callers the exception the target itself threw, not
                // the reflective wrapper.
                throw e.getCause();
            }
        });
    }
}
