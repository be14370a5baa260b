package app.util;

/**
 * Result of a service call: success, service not available, or service error.
 */
public enum ServiceStatus {
   OPERATION_SUCCESS,
   SERVICE_NOT_AVAILABLE,
   SERVICE_ERROR;
}
