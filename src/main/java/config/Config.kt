/*
 * Three build settings checked at startup; StartTest shows that a value of one space counts as
 * blank.
 */
package config

/** The settings a user fills in before building; the app refuses to start while one is blank. */
object Config {
    var primaryValue = "freeproxy-primary"
    var secondaryValue = "freeproxy-secondary"
    var tertiaryValue = "freeproxy-tertiary"
}
