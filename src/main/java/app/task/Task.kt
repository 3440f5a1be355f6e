/*
 * A unit of work run through execute, with TaskHolder carrying an untyped value for it.
 */
package app.task

interface Task
{
    fun execute(): Boolean

    class TaskHolder(var value: Any)
}
