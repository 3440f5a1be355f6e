/*
 * Checks StepRunner's order using steps that record their name and return a fixed answer. When
 * every step answers true, each step runs and then finishRunnable runs. A false answer skips the
 * later steps and runs runnable instead.
 */
package app.helper

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StepRunnerTest {

    private val ran = mutableListOf<String>()

    private fun step(name: String, answer: Boolean) = object : StepRunner.BaseSceneTask() {
        override suspend fun run(): Boolean {
            ran += name
            return answer
        }
    }

    /**
     * Both callbacks append to the same list the steps use, so that one list shows the whole order
     * of the run.
     */
    private fun runner() = StepRunner(null).apply {
        finishRunnable = Runnable { ran += "finished" }
        runnable = Runnable { ran += "stopped" }
    }

    @Test
    fun runsStepsInOrderThenFinishes() = runBlocking {
        val runner = runner()
        runner.add(step("a", true))
        runner.add(step("b", true))
        runner.next()
        assertEquals(listOf("a", "b", "finished"), ran)
    }

    @Test
    fun aStepAnsweringFalseStopsTheRun() = runBlocking {
        val runner = runner()
        runner.add(step("a", false))
        runner.add(step("b", true))
        runner.next()
        assertEquals(listOf("a", "stopped"), ran)
    }
}
