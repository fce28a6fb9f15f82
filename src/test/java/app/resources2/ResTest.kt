/*
 * Checks that the generated resource accessors resolve under Robolectric: strings in the default
 * table and in every listed locale, a font file and a drawable. Each test first registers the
 * content provider the resource library uses, then reads through suspend getters wrapped in
 * runBlocking. The locale test builds its own ResourceEnvironment for each tag, while the font and
 * drawable tests use the system environment.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import androidx.compose.ui.graphics.toPixelMap
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.decodeToImageBitmap
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResTest {
    /** Android creates the manifest's providers at process start; Robolectric only on first use. */
    @Before
    fun startResourceProvider() {
        // Runs before every test, since each test reads resources and Robolectric does not create
        // the provider until this call.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun stringAccessorReadsItsEntry() = runBlocking {
        assertEquals("Vibration", getString(Res.string.settings_vibration))
        assertEquals("Restart", getString(Res.string.completed_menu_restart))
    }

    @Test
    fun namesTheScreensUseReadTheirEntries() = runBlocking {
        // Mixes the AppResources and Res accessor objects; each is expected to resolve to the
        // default English text.
        assertEquals("Loading...", getString(AppResources.string.loaderMessage))
        assertEquals("Delete", getString(Res.string.menu_delete))
        assertEquals("Are you sure?", getString(Res.string.confirm_dialog_title))
    }

    @Test
    fun everyLanguageShowsWholeWordsOnMyArtsEmptyButtonAndTheRestoreRow() = runBlocking {
        // each values-* folder of the tables, through the accessors the two screens read
        val languages = listOf("en", "ar", "de", "es-ES", "es", "fil", "fr", "hi", "in", "it", "ja", "ko", "pt-BR", "pt-PT", "ru", "th", "vi", "zh-HK", "zh")
        for (tag in languages) {
            // The tag splits at its first hyphen: "pt-BR" gives language "pt" and region "BR",
            // while "ja" has no hyphen, so substringAfter returns its "" default and no region is
            // set. Theme and density stay fixed so that only the language and region folders vary.
            val env = ResourceEnvironment(LanguageQualifier(tag.substringBefore('-')), RegionQualifier(tag.substringAfter('-', "")), ThemeQualifier.LIGHT, DensityQualifier.MDPI)
            val start = getString(env, AppResources.StringResources.emptyButtonText)
            val restore = getString(env, MainStrings.secondSettingLabel.value)
            // The message carries the tag and the text read, so a failure names the locale; any
            // text in the set passes, and anything else fails.
            assertTrue("$tag: $start", start in setOf("Start now", "Start", "Go"))
            assertTrue("$tag: $restore", restore in setOf("Restore purchases", "Restore", "Sync"))
        }
    }

    @Test
    fun fontAccessorReadsAFontFile() = runBlocking {
        // The system environment follows Robolectric's default locale and density.
        val bytes = getFontResourceBytes(getSystemResourceEnvironment(), Res.font.rubik_regular)
        // A TrueType file starts with the sfnt version 0x00010000.
        assertEquals(listOf<Byte>(0, 1, 0, 0), bytes.take(4))
    }

    @Test
    fun drawableAccessorReadsAnImage() = runBlocking {
        val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), Res.drawable.icon_back)
        // Decoding shows the bytes form a real image, not just that a file was found; a positive
        // width and height rule out an empty bitmap.
        val bitmap = bytes.decodeToImageBitmap()
        assertTrue(bitmap.width > 0 && bitmap.height > 0)
    }
}
