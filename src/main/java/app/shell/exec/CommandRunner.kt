/*
 * Runs one command line through Runtime.exec and collects what it prints into a CommandResult.
 * execute reads standard output to its end, then standard error to its end, and only then waits
 * for the exit code. Both readers are closed and the process destroyed whether or not a step
 * failed. The exit code stays -1 when the input is empty or any step throws. CommandResult is a
 * value holder whose equals and hashCode both cover the exit code and both texts.
 */
package app.shell.exec

import android.util.Log
import app.util.SpanHelper.SpanStyler
import app.util.StringDecoder.ByteStringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import lib.strings.codec.TextDecoder

/**
 * shell 工具类 app.shell.exec.CommandRunner
 */
object CommandRunner {

    /**
     * 执行shell命令
     * @param pInput 要执行的命令
     * @return CommandResult 执行返回结果
     */
    @JvmStatic
    fun execute(pInput: String): app.shell.exec.CommandRunner.CommandResult {
        var exitValue: Int = -1
        var reader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        var sbOutput: StringBuilder? = null
        var sbErrorOutput: StringBuilder? = null
        var strOutput: String? = null
        var strErrorOutput: String? = null
        var process: Process? = null

        if (pInput.isEmpty()) {
            // Empty input starts no process and returns -1 with null output and errorOutput.
            return app.shell.exec.CommandRunner.CommandResult(exitValue)
        }

        try {
            process = Runtime.getRuntime().exec(pInput)
            sbOutput = StringBuilder()
            sbErrorOutput = StringBuilder()
            reader = BufferedReader(InputStreamReader(process.inputStream,
                    TextDecoder.decode(byteArrayOf(), 109)))
            // The two streams are decoded with charsets taken from the two decoder objects, which
            // need not match.
            errorReader = BufferedReader(InputStreamReader(process.errorStream, ByteStringDecoder.decode(byteArrayOf(), 127)))
            // readLine strips each terminator and the loop appends "\n", so "a\r\nb" becomes
            // "a\nb\n" with a trailing newline.
            var line: String? = reader.readLine()

            while (line != null) {
                sbOutput.append(line + "\n")
                line = reader.readLine()
            }

            // Standard error is read only after standard output reaches end of stream.
            line = errorReader.readLine()

            while (line != null) {
                sbErrorOutput.append(line + "\n")
                line = errorReader.readLine()
            }
            // waitFor is the last step of the try, so any earlier exception leaves exitValue at -1
            // while keeping whatever text was already read.
            exitValue = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            try {
                errorReader?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            // By this point the process has exited normally, or a step failed and destroy stops
            // it.
            process?.destroy()
        }
        // If exec threw, the builders are still null and Kotlin's nullable toString logs the text
        // "null", while the returned fields stay null.
        Log.i(TextDecoder.decode(byteArrayOf(), 21),
                TextDecoder.decode(byteArrayOf(), 12) + sbOutput.toString())
        Log.i(TextDecoder.decode(byteArrayOf(), 113),
                TextDecoder.decode(byteArrayOf(), 224) + sbErrorOutput.toString())
        strOutput = sbOutput?.toString()
        strErrorOutput = sbErrorOutput?.toString()
        return app.shell.exec.CommandRunner.CommandResult(exitValue, strOutput, strErrorOutput)
    }

    /**
     * app.shell.exec.CommandRunner CommandResult
     * @param exitCode 执行返回状态
     * @param output 正常输出内容
     * @param errorOutput 异常输出内容
     */
    class CommandResult(
            val exitCode: Int,
        /**
         * 正常输出内容
         */
            val output: String? = null,

        /**
         * 异常输出内容
         */
            val errorOutput: String? = null) {
        /**
         * Null fields are appended as "null", and the final text comes from
         * SpanStyler.appendDecodedToString applied to the builder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 236)).append(this.exitCode)
                    .append(TextDecoder.decode(byteArrayOf(), 11)).append(this.output)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(this.errorOutput)
            return SpanStyler.appendDecodedToString(byteArrayOf(-43), 252, builder)
        }

        /**
         * Uses a multiplier of 31 with 0 for null texts, e.g. exitCode 1 with both texts null
         * gives (31 + 0) * 31 + 0 = 961.
         */
        override fun hashCode(): Int {
            return ((exitCode * 31 + (if (output != null) output.hashCode() else 0)) * 31
                    + (errorOutput?.hashCode() ?: 0))
        }

        /**
         * Compares the same three fields that hashCode uses, so equal results hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is CommandRunner.CommandResult && exitCode == other.exitCode && output == other.output && errorOutput == other.errorOutput)
        }
    }
}
