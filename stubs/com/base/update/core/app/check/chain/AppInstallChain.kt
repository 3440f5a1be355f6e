// Stand-in for the self-update SDK's install step (com.base.update.core.app.check.chain), which no registry serves.
package com.base.update.core.app.check.chain

class AppInstallChain
