/*
 * A concrete ApiViewModel with no additions, usable wherever only its launch helper is needed.
 */
package app.ad.mapper.base

class DefaultApiViewModel: ApiViewModel() {
}
