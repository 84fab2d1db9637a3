package com.ixmelia.app

import java.io.File

/**
 * The owner's computer for the tests: tools/node.sh runs the node stand-in as this project's own test
 * host (network namespace, https://10.231.0.2:8766), started once per test run with fresh data and
 * stopped when the test JVM ends.
 */
object NodeHost {
    private val data = File("target/node-test").absolutePath

    private fun node(command: String): String {
        val p = ProcessBuilder("bash", "tools/node.sh", command).redirectErrorStream(true)
            .apply { environment()["NODE_DATA"] = data }.start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { "tools/node.sh $command: $out" }
        return out.trim()
    }

    /** A pairing link with a fresh one-time code. */
    @Synchronized
    fun link(): String {
        // Each test class has its own class loader, so the JVM-wide flag is a system property.
        if (System.getProperty("ixmelia.node") == null) {
            node("stop")
            File(data).deleteRecursively()
            node("start")
            System.setProperty("ixmelia.node", data)
            Runtime.getRuntime().addShutdownHook(Thread { node("stop") })
        }
        return node("newcode")
    }
}
