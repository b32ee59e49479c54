package com.aldaro.rsshajal.stubs

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (`mvn -q test-compile exec:java`): part of the phone stand-in. It runs [DeviceSession]
 * under Robolectric, which starts the stub API server, launches the app from its launcher and
 * reads commands from standard input, one a line, printing the screen after each.
 */
object DeviceMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(DeviceSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Commands: screen | tap <idName> [n] | tap "<text>" | type <idName> <text> | search <idName> |
 * scroll [idName] | back | launch | wait <ms> | shot <file.png> | quit. A failing command prints why and the session goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceSession {

    @Test
    fun session() {
        val device = Device(StubApiServer.startShared())
        device.launch()
        print(device.screen())
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println(line)
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "quit" -> return
                    "screen" -> Unit
                    "tap" -> if (rest.startsWith("\"")) device.tapText(rest.trim('"'))
                    else device.tap(rest.substringBefore(' '), rest.substringAfter(' ', "1").toInt())
                    "type" -> device.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "search" -> device.search(rest)
                    "scroll" -> device.scroll(rest.ifEmpty { null })
                    "back" -> device.back()
                    "launch" -> device.launch()
                    "wait" -> device.waitMillis(rest.toLong())
                    "shot" -> device.shot(File(rest)).also { println("saved $rest") }
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                println("! ${e.message}")
            }
            print(device.screen())
        }
    }
}
