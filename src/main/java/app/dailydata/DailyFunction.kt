package app.dailydata

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.iLIIL1IiL1i
import androidx.compose.ui.unit.i1iL1ILlll1lL
import entry.Entry
import guide.GuidePositions
import guide.GuideScene
import app.session.coroutines.I11iLlLIiIi1l_2
import app.session.coroutines.IILiiIiLIi1i
import app.session.coroutines.ILIlLiLl1I_2
import app.session.coroutines.IiLlLiL
import app.session.coroutines.IiiiiI1li
import app.session.coroutines.Iililli1lI_2
import app.session.coroutines.Ill1L1lILi1_2
import app.session.coroutines.ilLLiIilIIl
import keys.EntryKeys
import log.AppLog
import screen.ScreenStatus
import screen.ScreenUiState
import session.SessionState
import app.animation.scroll.AppSettings
import text.TextToken
import unicode.UnicodeEscapes

class DailyFunction(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(id) {
            0 -> DailyListViewModel()
            // Callers pair each id with an argument of the matching type, because the cast below
            // fails otherwise.
            1 ->(p1 as CharSequence).length
            2 ->(p1 as TextToken).text.length
            3 -> {
                // 把 \u{...} 形式的码点拆成 UTF-16 代理对
                val text = (p1 as MatchResult).value
                val codePoint = text
                    .removePrefix("\\u")
                    .removePrefix("{")
                    .removeSuffix("}")
                    .toInt(16) - 0x10000

                val highSurrogate = (codePoint / 1024) + 0xD800
                val lowSurrogate = (codePoint % 1024) + 0xDC00

                Char(highSurrogate).toString() + Char(lowSurrogate).toString()
            }

            4 -> {
                // Same brace-tolerant parsing as branch 3, but no offset is taken, so the value is
                // used as a single UTF-16 unit.
                val codePoint = (p1 as MatchResult).value
                    .removePrefix("\\u")
                    .removePrefix("{")
                    .removeSuffix("}")
                    .toInt(16)
                // 集合中的码点输出为换行
                if (codePoint !in UnicodeEscapes.replacedCodes) {
                    // Char(Int) accepts only 0..0xFFFF, so this branch serves code points in the
                    // basic plane.
                    Char(codePoint).toString()
                } else {
                    '\n'.toString()
                }
            }
            // Branches 5 to 8 are the four sign predicates: < 0, <= 0, > 0 and >= 0.
            5 ->(p1 as Int) < 0
            6 ->(p1 as Int) <= 0
            7 ->(p1 as Int) > 0
            8 ->(p1 as Int) >= 0
            9 -> {
                p1 as II1i1lLLL.i1iL1ILlll1lL_2
                val cfg = p1.i1iL1ILlll1lL as IILiiIiLIi1i
                // Falls back to a default object built with argument 2 when the config leaves this
                // field null.
                val exo: ilLLiIilIIl = cfg.IIILLlIi1IilI ?: i1LliilII1IlI.iilLiILi_2(2)
                val logging = cfg.iilLiILi
                val proxies = cfg.i1lLLiILI
                val cornerIps = cfg.i1iL1ILlll1lL
                val useOkHttp = cfg.IlLL11iiiIlLL == I11iLlLIiIi1l_2.OkHttp
                val timeout = cfg.II1IlLi1iL

                // Registers four handlers on p1, each under its own Ill1L1lILi1_2 key, all sharing
                // the same OkHttp choice, logging and timeout settings taken from the config.
                p1.i1lLLiILI(Ill1L1lILi1_2.II1LlI1i, IiiiiI1li(useOkHttp, exo, proxies, cornerIps, logging, p1, timeout, null))
                p1.i1lLLiILI(Ill1L1lILi1_2.I1iIIilLII1ii, Iililli1lI_2(useOkHttp, exo, cornerIps, logging, timeout, null))
                p1.i1lLLiILI(Ill1L1lILi1_2.I1IIilIii1l, IiLlLiL(useOkHttp, logging, cornerIps, null))
                p1.i1lLLiILI(Ill1L1lILi1_2.iIlIi1LIli, ILIlLiLl1I_2(useOkHttp, logging, exo, null))

                // The extra plugin is installed only when OkHttp is not selected and the logging
                // flag iIlIi1LIli is set; both other paths do nothing.
                if (useOkHttp) {
                    Unit
                } else if (!logging.iIlIi1LIli) {
                    Unit
                } else {
                    val plugin = iILliIiL1ili.ILill1111LIIi.i1lLLiILI
                    plugin.II1IlLi1iL(
                        app.session.coroutines.IIiLLLI1IIi11(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1lLLiILI_2(logging, 10)) as II1i1lLLL.IlLL11iiiIlLL_2,
                        p1.i1lLLiILI
                    )
                    Unit
                }
            }
            // Acts as a filter that keeps entries whose key is not in the exclusion set.
            10 ->!EntryKeys.isExcluded((p1 as Entry).key())
            11 -> {
                SessionState.newUserFlag = AppSettings.newUserFlag
                Unit
            }
            12 -> {
                AppLog.log(p1 as String)
                Unit
            }
            // Parses the matched text as a float and throws NumberFormatException if it is not
            // numeric.
            13 ->(p1 as MatchResult).value.toFloat()
            14 -> {
                (p1 as kotlinx.serialization.json.JsonBuilder).IIILLlIi1IilI = true
                Unit
            }
            15 -> {
                (p1 as kotlinx.serialization.json.JsonBuilder).IIILLlIi1IilI = true
                Unit
            }
            // Ids 16 and 17 are no-op callbacks.
            16 -> Unit
            17 -> Unit
            18 -> {
                // Attaches a fixed string tag to the semantics node; branches 22 to 24 do the same
                // with other tags.
                iLIIL1IiL1i("prop_amount", p1 as SemanticsPropertyReceiver)
                Unit
            }
            19 -> {
                p1 as LayoutCoordinates
                // Records where the node sits on screen by converting its local origin, plus its
                // size, under the ScreenCenter scene.
                GuidePositions.update(GuideScene.ScreenCenter, p1.iILlIl1IilI1i(Offset.Zero), p1.size)
                Unit
            }
            20 -> {
                // Branch 20 stores only the offset, while branch 21 updates both offset and size
                // for the same TopEnd scene.
                GuidePositions.offsets[GuideScene.TopEnd] = (p1 as Rect).iilLiILi()
                Unit
            }
            21 -> {
                p1 as Rect
                GuidePositions.update(GuideScene.TopEnd, p1.iilLiILi(), i1iL1ILlll1lL(p1.IlLL11iiiIlLL()))
                Unit
            }
            22 -> {
                iLIIL1IiL1i("color_screen_btn_back", p1 as SemanticsPropertyReceiver)
                Unit
            }
            23 -> {
                iLIIL1IiL1i("color_screen_btn_store", p1 as SemanticsPropertyReceiver)
                Unit
            }
            24 -> {
                iLIIL1IiL1i("color_screen_btn_prop", p1 as SemanticsPropertyReceiver)
                Unit
            }
            25 -> {
                GuidePositions.offsets[GuideScene.Play] = (p1 as Rect).iilLiILi()
                Unit
            }
            // Ids 26 to 28 move the state to ErrorRetry, and every other id falls to the else
            // branch and yields Error.
            26 ->(p1 as ScreenUiState).copy(ScreenStatus.ErrorRetry)
            27 ->(p1 as ScreenUiState).copy(ScreenStatus.ErrorRetry)
            28 ->(p1 as ScreenUiState).copy(ScreenStatus.ErrorRetry)
            else ->(p1 as ScreenUiState).copy(ScreenStatus.Error)
        }
    }
}
