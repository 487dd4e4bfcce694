/*
 * Lists the kinds of signal that a SignalState.CustomSignal can carry.
 */
package app.signal;

public enum SignalKind {
    NETWORK_IS_CONNECTED,
    LOCATION_PERMISSION_RECEIVED,

    DATABASE_CHECKED,
    DEVICE_DATA_RECEIVED,
    AUTH_TOKEN_RECEIVED,
    API_DATA_RECEIVED,

}
