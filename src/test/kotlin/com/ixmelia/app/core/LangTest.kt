/*
 * Checks how L picks between its Russian and English strings. In auto mode the system locale list
 * decides, and an explicit choice overrides it. The choice is stored and read back by init.
 */
package com.ixmelia.app.core

import android.content.Context
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(com.ixmelia.app.HostRunner::class)
class LangTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun choiceOrSystemLocalesPickTheLanguage() {
        val system = LocaleList.getDefault()
        try {
            Lang.INSTANCE.set(app, "auto")
            // ru-RU and kk-KZ pick Russian, and so does en-US,uk-UA with Ukrainian second.
            // de-DE,en-US and en-RU pick English, so an English language with a Russian region
            // still gets English.
            for ((tags, ru) in listOf("ru-RU" to true, "en-US,uk-UA" to true, "kk-KZ" to true, "de-DE,en-US" to false,
                    "en-RU" to false)) {
                LocaleList.setDefault(LocaleList.forLanguageTags(tags))
                // The locale tags serve as the assertion message, so a failure names the case.
                assertEquals(tags, if (ru) "да" else "yes", LangKt.L("да", "yes"))
            }
            Lang.INSTANCE.set(app, "ru")
            assertEquals("да", LangKt.L("да", "yes"))
            LocaleList.setDefault(LocaleList.forLanguageTags("ru-RU"))
            Lang.INSTANCE.set(app, "en")
            assertEquals("yes", LangKt.L("да", "yes"))
            // The choice is kept: a new process reads it back.
            Lang.INSTANCE.init(app)
            assertEquals("en", Lang.INSTANCE.choice)
        } finally {
            Lang.INSTANCE.set(app, "auto")
            LocaleList.setDefault(system)
        }
    }
}
