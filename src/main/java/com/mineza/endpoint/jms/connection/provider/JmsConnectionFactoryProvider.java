/*
 * Contract for a pluggable factory source: it reports a class name, builds a connection factory
 * paired with host metadata from per-endpoint and shared settings, and lists its supported API
 * versions.
 */
package com.mineza.endpoint.jms.connection.provider;

import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.JmsApiVersion;

public interface JmsConnectionFactoryProvider {
    String getFQCN();

    JmsConnectionFactoryWithMetadata createConnectionFactory(JmsEndpointConnectorConfiguration configuration, JmsEndpointConnectorSharedConfiguration sharedConfiguration);

    JmsApiVersion[] getApiVersions();
}
