/*
 * BridgeError is an empty class with no fields or methods.
 */
package app.navigation.bridge

public class BridgeError
