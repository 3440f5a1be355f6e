/*
 * Declares an empty ApiViewModel subclass that NewsContainerFragment shares at activity scope.
 */
package app.news.container

import app.ad.mapper.base.ApiViewModel

class ContainerFragment : ApiViewModel() {
}
