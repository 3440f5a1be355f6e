/*
 * An ApiResponse whose data field holds a VersionedResult of T.
 */
package api.response.model

class WrappedResponse<T> : ApiResponse<VersionedResult<T>>()
