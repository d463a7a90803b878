/*
 * Holds nothing: the id given to the constructor is not kept as a property.
 */
package localization

class LocaleDelegate(id: Int)
