/*
 * Builds an IBM MQ Jakarta JMS connection factory in client mode from the endpoint configuration,
 * applies custom properties on top of the fixed connection settings, and pairs it with host/port
 * metadata. When shared security has authentication provided, the factory is wrapped in an auth
 * proxy before being returned.
 */
package com.mineza.endpoint.jms.connection.provider.jakarta;

import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.CustomProperty;
import com.mineza.endpoint.jms.configuration.connection.JmsApiVersion;
import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryProvider;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryProviderUtils;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryWithMetadata;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionMetadata;
import com.ibm.mq.jakarta.jms.MQConnectionFactory;
import com.ibm.msg.client.jakarta.wmq.WMQConstants;

import jakarta.jms.ConnectionFactory;
import jakarta.jms.JMSException;

import java.util.Optional;

public class IBMMQConnectionFactoryProvider implements JmsConnectionFactoryProvider {

    @Override
    public String getFQCN() {
        // The returned name is the class that createConnectionFactory instantiates.
        return "com.ibm.mq.jakarta.jms.MQConnectionFactory";
    }

    @Override
    public JmsConnectionFactoryWithMetadata createConnectionFactory(JmsEndpointConnectorConfiguration configuration, JmsEndpointConnectorSharedConfiguration sharedConfiguration) {
        try {

            MQConnectionFactory connectionFactory = new MQConnectionFactory();
            connectionFactory.setHostName(configuration.getHostname() );
            connectionFactory.setPort(configuration.getPort());
            connectionFactory.setChannel(configuration.getChannel());
            // Client transport makes the factory connect over the network using the host, port and
            // channel set above.
            connectionFactory.setTransportType(WMQConstants.WMQ_CM_CLIENT);
            connectionFactory.setQueueManager(configuration.getQueueManager());

            // Each custom key/value goes straight to setObjectProperty after the fixed settings,
            // so it is applied last.
            for(CustomProperty suppProp : configuration.getCustomProperties()) {
                connectionFactory.setObjectProperty(suppProp.key(),suppProp.value());
            }

            JmsConnectionMetadata metadata = JmsConnectionFactoryProviderUtils.createMetadataFromHostAndPort(configuration.getHostname(), configuration.getPort());

            return new JmsConnectionFactoryWithMetadata(wrapWithAuthProxy(sharedConfiguration, connectionFactory), metadata);
        } catch (JMSException e) {
            throw new RuntimeException("Unable to create JMS Connection Factory", e);
        }
    }

    @Override
    public JmsApiVersion[] getApiVersions() {
        // Only JMS API version 3 is advertised, matching the Jakarta client classes used here.
        return new JmsApiVersion[] { JmsApiVersion.V3 };
    }

    private static ConnectionFactory wrapWithAuthProxy(final JmsEndpointConnectorSharedConfiguration sharedConfiguration, ConnectionFactory connectionFactory) {
        // A null security section or null auth yields false, so the plain factory is returned.
        // getSecurity() is called again only after this check has passed.
        if (Optional.ofNullable(sharedConfiguration.getSecurity())
                .map(SecurityConfiguration::getAuth)
                .map(SecurityConfiguration.Authentication::isProvided).orElse(false)) {
            connectionFactory = JmsConnectionFactoryProviderUtils.createAuthProxy(connectionFactory, sharedConfiguration.getSecurity().getAuth());
        }
        return connectionFactory;
    }
}
