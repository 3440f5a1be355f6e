/*
 * Registers an empty ContainerPage subclass with ARouter under a fullscreen container route.
 */
package app.route.page

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.container.ContainerPage

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerPage: ContainerPage() {}
