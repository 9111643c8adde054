/*
 * Outcome is an empty class with no fields or methods.
 */
package app.navigation.core.service.bridge.model

public class Outcome
