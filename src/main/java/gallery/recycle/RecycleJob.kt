/*
 * A unit of work for the recycle queue, with a mutable box for passing a value into a job.
 */
package gallery.recycle

interface RecycleJob {
    
    fun doJob(): Boolean
    
    /**
     * The value is typed Any, so jobs must check its type before using it.
     */
    class ValueHolder(var value: Any)
}
