/*
 * Gives the account detail row type a second name in this package.
 */
package com.app.module.mine.model

typealias MenuDetail = com.app.modules.mine.bean.DetailItem
