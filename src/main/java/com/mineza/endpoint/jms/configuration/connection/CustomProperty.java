/*
 * Pairs a key with an untyped value for an extra connection property.
 */
package com.mineza.endpoint.jms.configuration.connection;

public record CustomProperty(String key, Object value) {
}
