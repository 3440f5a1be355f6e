// Stand-in for the self-update SDK's default update creator (com.base.update.core), which no registry serves.
package com.base.update.core

class CustomUpdateCreator
