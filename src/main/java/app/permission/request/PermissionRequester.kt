/*
 * Lets permission code refer to the RxPermissions helper as PermissionRequester.
 */
package app.permission.request

typealias PermissionRequester = com.tbruyelle.rxpermissions3.RxPermissions
