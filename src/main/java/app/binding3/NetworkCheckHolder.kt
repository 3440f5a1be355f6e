/*
 * Implements ItemAdapter and adds no members of its own.
 */
package app.binding3

class NetworkCheckHolder : ItemAdapter
