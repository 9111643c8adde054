/*
 * SdkPrepareHelper is ConnectivityChecker under a name local to this package.
 */
package app.network.connectivity

typealias SdkPrepareHelper = ConnectivityChecker
