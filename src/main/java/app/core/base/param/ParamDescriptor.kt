/*
 * Lets code in this package use ComponentHolder.Host, the interface that supplies a context, under
 * the name ParamDescriptor.
 */
package app.core.base.param

typealias ParamDescriptor = app.core.ui.base.component.ComponentHolder.Host
