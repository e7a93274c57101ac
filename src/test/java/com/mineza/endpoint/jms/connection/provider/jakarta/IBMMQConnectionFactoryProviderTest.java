/*
 * Checks the IBM MQ provider through its public methods. One test reads back the connection
 * settings the built factory holds. Another intercepts factory construction to see credentials
 * passed on, and a third checks the reported class name and API versions. Each test gets fresh
 * configuration objects because JUnit creates a new instance per test.
 */
package com.mineza.endpoint.jms.connection.provider.jakarta;

import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.JmsApiVersion;
import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import com.ibm.mq.jakarta.jms.MQConnectionFactory;

import org.junit.Test;
import org.mockito.MockedConstruction;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class IBMMQConnectionFactoryProviderTest {

    private final IBMMQConnectionFactoryProvider provider = new IBMMQConnectionFactoryProvider();
    private final JmsEndpointConnectorConfiguration configuration = new JmsEndpointConnectorConfiguration();
    private final JmsEndpointConnectorSharedConfiguration shared = new JmsEndpointConnectorSharedConfiguration();

    @Test
    public void createsClientFactory() {
        configuration.setHostname("localhost");
        configuration.setPort(1414);
        configuration.setChannel("DEV.APP.SVRCONN");
        configuration.setQueueManager("QM1");
        // The cast only works if the provider hands back the MQConnectionFactory itself rather
        // than a proxy, which holds here because no security settings are given.
        var factory = (MQConnectionFactory) provider.createConnectionFactory(configuration, shared).connectionFactory();
        assertEquals("localhost", factory.getHostName());
        assertEquals(1414, factory.getPort());
        assertEquals("DEV.APP.SVRCONN", factory.getChannel());
        assertEquals("QM1", factory.getQueueManager());
        // The transport type is expected to be 1 here.
        assertEquals(1, factory.getTransportType());
    }

    @Test
    public void handsOnCredentials() {
        SecurityConfiguration.Authentication auth = new SecurityConfiguration.Authentication();
        auth.setProvided(true);
        auth.setUsername("app");
        auth.setPassword("secret");
        shared.setSecurity(new SecurityConfiguration());
        shared.getSecurity().setAuth(auth);
        // mockConstruction replaces each MQConnectionFactory the provider constructs with a mock,
        // so the call can be verified without a queue manager. The hostname is left unset because
        // nothing connects.
        try (MockedConstruction<MQConnectionFactory> built = mockConstruction(MQConnectionFactory.class)) {
            provider.createConnectionFactory(configuration, shared).connectionFactory().createContext(2);
            // The expected call matches the createContext1 branch of createAuthProxy: the session
            // mode 2 is kept and the stored username and password are added. get(0) assumes the
            // provider built exactly one factory.
            verify(built.constructed().get(0)).createContext("app", "secret", 2);
        }
    }

    @Test
    public void namesFactoryAndV3() {
        assertEquals(MQConnectionFactory.class.getName(), provider.getFQCN());
        assertArrayEquals(new JmsApiVersion[] { JmsApiVersion.V3 }, provider.getApiVersions());
    }
}
