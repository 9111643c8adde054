/*
 * Another name for the kotlinx.coroutines Job type.
 */
package tasks.core

typealias PipeJob = kotlinx.coroutines.Job
